package melneto.bdoc;

/**
 * Umbrella class for all Binary Document events.
 */
public abstract class BinaryDocumentEvent {
	
	private BinaryDocument bDoc;
	
	/**
	 * The document is kept as given; a null is not rejected here.
	 */
	public BinaryDocumentEvent(BinaryDocument bDoc) {
		this.bDoc = bDoc;
	}

	/**
	 * @return Returns the bDoc.
	 */
	public BinaryDocument getDocument() {
		return bDoc;
	}
}
