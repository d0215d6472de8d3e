package melneto.bdoc;

/**
 * Sent to the observers of an <code>AnnotatedBinaryDocument</code> when one of its properties
 * is put or removed.
 */
public class PropertyChangedEvent extends BinaryDocumentEvent {

	public PropertyChangedEvent(BinaryDocument source, Object key, Object oldValue, Object newValue) {
		// Observers receive the document as this event's source.
		super(source);
	}
}
