package melneto.bdoc;

/**
 * A span of bytes from a start location (inclusive) to an end location (exclusive).
 */
public class ByteSpan {

	private final Location start;
	private final Location end;

	public ByteSpan(Location start, Location end) {
		// Reversed arguments are swapped, so the start never lies after the end and getLength is
		// never negative.
		if (start.compareTo(end) > 0) {
			Location t = start;
			start = end;
			end = t;
		}
		this.start = start;
		this.end = end;
	}

	public Location getStartLocation() {
		return start;
	}

	public Location getEndLocation() {
		return end;
	}

	public long getLength() {
		return end.getOffset() - start.getOffset();
	}
}
