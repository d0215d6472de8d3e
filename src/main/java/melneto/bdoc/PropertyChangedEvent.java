package melneto.bdoc;

/**
 * Sent to the observers of an <code>AnnotatedBinaryDocument</code> when one of its properties
 * is put or removed.
 */
public class PropertyChangedEvent extends BinaryDocumentEvent {

	private final Object key;
	private final Object oldValue;
	private final Object newValue;

	public PropertyChangedEvent(BinaryDocument source, Object key, Object oldValue, Object newValue) {
		super(source);
		this.key = key;
		this.oldValue = oldValue;
		this.newValue = newValue;
	}

	public Object getKey() {
		return key;
	}

	public Object getOldValue() {
		return oldValue;
	}

	public Object getNewValue() {
		return newValue;
	}
}
