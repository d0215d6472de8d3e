package melneto.bdoc;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Observable;

/**
 * A document holding binary data. Observers are told of changes through
 * <code>BinaryDocumentEvent</code> objects.
 */
public class BinaryDocument extends Observable {

	protected byte[] data;

	public BinaryDocument() {
		this(new byte[0]);
	}

	public BinaryDocument(byte[] dataToLoad) {
		// Copies the array, so the caller's later writes don't reach the document; null gives an
		// empty one.
		data = dataToLoad == null ? new byte[0] : dataToLoad.clone();
	}

	public BinaryDocument(File file) throws IOException {
		this(file, false);
	}

	public BinaryDocument(File file, boolean readOnly) throws IOException {
		// The whole file is read into memory at once.
		data = Files.readAllBytes(file.toPath());
	}

	/**
	 * @return the number of bytes in the document.
	 */
	public long length() {
		return data.length;
	}

	/**
	 * @return the byte at the offset, 0..255.
	 */
	public int read(long offset) {
		// The mask turns signed bytes into 0..255, e.g. byte -1 reads as 255; offsets outside
		// 0..length()-1 throw.
		return data[(int) offset] & 0xff;
	}

	public Location createLocation(long offset) {
		return new OffsetLocation(this, offset);
	}

	/**
	 * A location given by its offset from the start of the document.
	 */
	static final class OffsetLocation extends Location {
		private final long offset;

		OffsetLocation(BinaryDocument doc, long offset) {
			super(doc);
			this.offset = offset;
		}

		@Override
		public long getOffset() {
			return offset;
		}

		@Override
		public Location addOffset(long delta) {
			return new OffsetLocation(getDocument(), offset + delta);
		}

		@Override
		public int compareTo(Object o) {
			return Long.compare(offset, ((Location) o).getOffset());
		}

		@Override
		public boolean equals(Object o) {
			// Equal only for the same document instance; hashCode uses the offset alone, which
			// stays consistent with this.
			return o instanceof Location && ((Location) o).getDocument() == getDocument()
					&& ((Location) o).getOffset() == offset;
		}

		@Override
		public int hashCode() {
			return Long.hashCode(offset);
		}
	}
}
