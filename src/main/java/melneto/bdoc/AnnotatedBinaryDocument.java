/*
 * Extends BinaryDocument with a map of named properties. putProperty stores a value, or removes
 * the key when the value is null, and then marks the document changed and notifies observers with
 * an event carrying the key, old value and new value.
 */
package melneto.bdoc;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.TreeMap;

/**
 * A binary document that can also hold named properties.
 */
public class AnnotatedBinaryDocument extends BinaryDocument {
	
	protected TreeMap indexMap;
	protected HashMap keyMap;
	protected HashMap properties;
	
	public AnnotatedBinaryDocument(byte[] dataToLoad) {
		super(dataToLoad);
		indexMap = new TreeMap();
		keyMap = new HashMap();
		properties = new HashMap();
	}

	public AnnotatedBinaryDocument() {
		super();
		indexMap = new TreeMap();
		keyMap = new HashMap();
		properties = new HashMap();
	}


	public AnnotatedBinaryDocument(File file) throws IOException {
		super(file);
		indexMap = new TreeMap();
		keyMap = new HashMap();
		properties = new HashMap();
	}

	public AnnotatedBinaryDocument(File file, boolean readOnly) throws IOException {
		super(file, readOnly);
		indexMap = new TreeMap();
		keyMap = new HashMap();
		properties = new HashMap();
	}
	
	public AnnotatedBinaryDocument(File file, boolean readOnly, boolean loadAnnotations) throws IOException {
	}


    public void putProperty(Object key, Object value) {
    	Object oldVal = properties.get(key);
    	
    	// A null value removes the key rather than storing null. The event still fires with the
    	// previous value as oldVal, so removing an absent key reports both values as null.
    	if (value==null)
    		properties.remove(key);
    	else
    		properties.put(key,value);
    	
    	firePropertyChanged(new PropertyChangedEvent(this,key,oldVal,value));
    }

    public Object getProperty(Object key) {
        return properties.get(key);
    }
    

	protected void firePropertyChanged(PropertyChangedEvent e) {
		this.setChanged();
		this.notifyObservers(e);
	}


    public Object[] getProperties() {
        return properties.keySet().toArray();
    }



}
