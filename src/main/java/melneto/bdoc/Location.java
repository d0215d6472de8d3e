package melneto.bdoc;

// This class really just defines an interface...

public abstract class Location implements Comparable {

	/**
	 * Fixed at construction; subclasses supply the offset and movement logic.
	 */
	private BinaryDocument bDoc;

	public Location(BinaryDocument bDoc) {
		this.bDoc = bDoc;
	}

	// There should be no locations that are not identified with a particular
	// Document...
	public BinaryDocument getDocument() {
		return bDoc;
	}

	/**
	 * Position of this location within its document.
	 */
	public abstract long getOffset();

	/**
	 * Returns a location that is offset by a certain number of characters...
	 * 
	 * @param offset the number of characters to move by
	 * @return the offset location
	 */
	public abstract Location addOffset(long offset);
}
