package com.novell.nds.dirxml.engine.gcv;

import org.w3c.dom.Element;

/**
 * <p>This class defines methods needed to handle GCValues of the DN
 * reference type. Such a value holds an attribute name and an optional
 * auxiliary class name; it carries no static value of its own.</p>
 */
public class GCDnRefValue extends GCValue
{
	//-------------------------------------------------------------------------
	// Protected Constructors
	//-------------------------------------------------------------------------

	/**
	 * <p>Construct a <code>GCDnRefValue</code> using the name specified.
	 *
	 * @param valueName contains the name of value.
	 *
	 * @throws GCVArgumentException if the specified name is bad.
	 */
	public GCDnRefValue(String valueName) throws GCVArgumentException
	{
		// Type code 12 is the DN_REF_VALUE entry in ALLOWED_DEF_TYPES, which GCDefinitions does
		// not allow.
		super(valueName, TYPE_DN_REF);
		
		this.attrName = null;
		this.auxClassName = null;
	}
	
	
	/**
	 * <p>Construct a <code>GCDnRefValue</code> using the definition 
	 * specified.</p>
	 *
	 * @param valueName contains the name of value.
	 *
	 * @param definition the definition particular to this value type.
	 *
	 * @throws GCVException if the specified values for the object are bad or
	 * are incomplete.
	 */
	GCDnRefValue(String valueName, Element definition) 
		throws GCVException
	{
		super(valueName, TYPE_DN_REF);
		
		// Empty attributes are treated as absent and leave the fields null. A missing attr-name is
		// not rejected here but later, when writing XML.
		String name = definition.getAttributeNS(null, "attr-name");
		
		if(name != null && name.length() > 0)
		{
			this.attrName = name;
		}
		
		name = definition.getAttributeNS(null, "aux-class-name");
		
		if(name != null && name.length() > 0)
		{
			this.auxClassName = name;
		}
		
		// A value just read from its definition does not count as modified.
		this.resetModified();
	}
	
	//-------------------------------------------------------------------------
	// Abstract Class Extension
	//-------------------------------------------------------------------------

	/**
	 * <p>Construct and return a clone of this class.
	 *
	 * @param newName the name of the newly created value.
	 */
	@Override
	public GCValue cloneValue(String newName)
	{
		try
		{
    		GCDnRefValue value = new GCDnRefValue(newName);			
    		// Both names are Strings, so sharing the references is enough for a separate copy.
    		this.cloneCommon(value);
    		value.attrName = this.attrName;
    		value.auxClassName = this.auxClassName;
    		
    		return value;
		}
		catch(GCVArgumentException gcva)
		{
			/*
			 * Access methods will prevent this from ever happening (if the 
			 * current name was bad, it wouldn't exist).
			 */
			
			throw new IllegalCloneStateException(gcva);
		}
	}
	
	/** <p>Nullifies the inherited <code>parseValue()</code> function
	 * since this value has no static content.</p>
	 */
	@Override
	public void parseValue(String data) throws GCVException
	{
		// The value has no static content, so incoming data is ignored instead of rejected. This
		// lets shared parse and set paths run without error.
		return;
	}
	
	/**
	 * This value has no static content.
	 * 
	 * @see #parseValue
	 * @return a blank <code>String</code>.
	 */
	@Override
	public String getValue()
	{
		return "";
	}
	
	/** <p>Nullifies the inherited <code>setValue()</code> method since
	 * the value is not static.</p>
	 */
	@Override
	public void setValue(String value) throws GCVException
	{
		return;
	}
	
	/**<p> Adds the values specific to the GCValue that are not
	 * present in a GCValue to the givien XML element. This method is
	 * used by the <code>toXML</code> method.</p>
	 * @param definition containing the XML Element to add to. 
	 */
	@Override
	void addTypeXml(Element definition) throws GCVException
	{
		// attr-name is required in the XML form. A value built by name alone cannot be written
		// until setAttrName is called.
		if(this.getAttrName() == null)
		{
			throw new GCVStateException(1);
		}
		
		definition.setAttributeNS(null, "attr-name", this.getAttrName());
		
		if(this.getAuxClassName() != null)
		{
			definition.setAttributeNS(null, "aux-class-name", 
				this.getAuxClassName());
		}
	}
	
	//-------------------------------------------------------------------------
	// Public Methods and Definitions
	//-------------------------------------------------------------------------
	
	/**
	 * <p>Gets the attribute name that is identified in the definition
	 * for this <code>GCDnRefValue</code>.
	 *
	 * @return An attribute name for this <code>GCDnRefValue</code>
	 */
	public String getAttrName()
	{
		return this.attrName;
	}
	
	/**
	 * <p>Sets the attribute name for this <code>GCDnRefValue</code>.
	 *
	 * @param attrName contains the attribute name.
	 *
	 * @throws GCVException with argument 1 if the specified name is
	 * <code>null</code> or empty.
	 */
	public void setAttrName(String attrName) throws GCVException
	{
		if(attrName == null || attrName.length() == 0)
		{
			throw new GCVException(1, new Object[] {"attr-name"});
		}
		
		this.attrName = attrName;
	}
	
	/**
	 * <p>Gets the class name that is identified in the definition
	 * for this <code>GCDnRefValue</code>.
	 *
	 * @return An class name for this <code>GCDnRefValue</code>
	 */
	public String getAuxClassName()
	{
		return this.auxClassName;
	}
	
	/**
	 * <p>Sets the class name for this <code>GCDnRefValue</code>. An empty
	 * name clears it.
	 *
	 * @param auxClassName contains the class name
	 */
	public void setAuxClassName(String auxClassName) 
	{
		// An empty name is stored as null, so addTypeXml leaves out the aux-class-name attribute
		// rather than writing it empty.
		if(auxClassName != null && auxClassName.length() == 0)
		{
			auxClassName = null;
		}
		
		this.auxClassName = auxClassName;
	}
	
	//-------------------------------------------------------------------------
	// Member Declarations
	//-------------------------------------------------------------------------

	String attrName;
	String auxClassName;
	
}
