package com.novell.nds.dirxml.engine.gcv;

import com.novell.nds.dirxml.util.LocalizedMessageSource;
import com.novell.xml.util.XMLCharDefs;
import com.novell.xml.xpath.XPathUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * <code>GCEnumValue</code> sets and returns values that are members of an
 * enumerated list as specified in the definitions file. Only values on that
 * list will be accepted. The current value of this object is always valid,
 * thus setting and parsing the values is not allowed until the object
 * contains at least one member in its enumeration. Adding to the enumerated
 * list will set the value to the first member in the list if the current value
 * is not a member of the list.
 *
 */
public class GCEnumValue extends GCValue
{
	//-------------------------------------------------------------------------
	// Sub Class:
	//-------------------------------------------------------------------------
	
	/**
	 * This class contains an enumerated choice for this
	 * <code>GCEnumValue</code>. This choice contains the value of the
	 * enumeration, a display name, and an optional property key used to
	 * localize the display name.
	 * 
	 * @see LocalizedMessageSource
	 */
	public static class EnumChoice implements Comparable
	{
		private String value;
		private String displayName;
		private String displayNameRef;
		private boolean modified;
		
		/**
		 * Constructs an <code>EnumChoice</code> with a value of
		 * <code>value</code> and a display name of <code>displayName</code>.
		 * 
		 * @param value contains the <code>String</code> value all of these 
		 * chioces will equate to.
		 * 
		 * @param displayName contains the user-friendly value.
		 * 
		 * @throws GCVException with argument 1 if either variable is 
		 * <code>null</code> or blank, or with argument 2 if a character in
		 * the <code>String</code> value does not fall within the valid XML
		 * <code>char</code> range.
		 */
		public EnumChoice(String value, String displayName) 
			throws GCVException
		{
			if(value == null || value.length() == 0 || displayName == null ||
				displayName.length() == 0)
			{
				throw new GCValueParseException(1);
			}
	
			// Every character of the value must be a legal XML character because it is written as
			// element text in toXml. The error reports the index of the first bad character.
			for(int x=0;x<value.length();x++)
			{
				if(!XMLCharDefs.isXMLChar(value.charAt(x)))
				{
					throw new GCValueParseException(2, x);
				}
			}
	
			this.value = value;
			this.displayName = displayName;
			this.displayNameRef = null;
			this.modified = false;
		}
	
		/**
		 * Constructs an <code>EnumChoice</code> with a value of
		 * <code>value</code> and an internationalized display name of
		 * <code>displayName</code>.
		 * 
		 * @param value contains the <code>String</code> value that all of these
		 * choices will equate to.
		 * 
		 * @param displayName contains the display name to use if localization
		 * fails.
		 * 
		 * @param displayNameRef contains the property value key to use when
		 * localizing the display string.
		 * 
		 * @throws GCVException with argument 1 if either variable is <code>null
		 * </code> or blank, or with argument 2 if a character in the
		 * <code>String</code> value does not fall within the valid XML 
		 * <code>char</code> range.
		 */
		public EnumChoice(String value, String displayName, 
			String displayNameRef) throws GCVException
		{
			this(value, displayName);
	
			if(displayNameRef == null || displayNameRef.length() == 0)
			{
				displayNameRef = null;
			}
	
			this.displayNameRef = displayNameRef;
			this.modified = false;
		}

		/**
		 * Returns whether this value has been modified since creation, load
		 * or <code>resetModified</code> call.
		 * 
		 * @returns true if the value has been modified, else false.
		 */
		public boolean hasBeenModified()
		{
			return this.modified;
		}
	
		/**
		 * Resets the modified state of this value.
		 */
		public void resetModified()
		{
			this.modified = false;
		}

		/**
		 * Returns the actual value of this <code>EnumChoice</code>.
		 * 
		 * @return a <code>String</code> with the value specified in the
		 * definition of the <code>EnumChoice</code>.
		 */
		public String getValue()
		{
			return this.value;
		}
	
		/**
		 * Gets the display name of this <code>EnumChoice</code>.
		 * 
		 * @return the display name of this <code>EnumChoice</code>, which
		 * is never <code>null</code>.
		 */
		public String getDisplayName()
		{
			return this.displayName;
		}
	
		/**
		 * Gets the property key used to retrieve a localized display name
		 * for this <code>EnumChoice</code> from the resource bundle.
		 * 
		 * @return the property key for the display name, or <code>null</code>
		 * if none was specified.
		 */
		public String getDisplayNameRef()
		{
			return this.displayNameRef;
		}
	
		/**
		 * Returns the <code>hashCode</code> of this <code>EnumChoice</code>.
		 * The <code>hashCode</code> will be the value that this 
		 * <code>EnumChoice</code> represents to ensure that duplicates do
		 * not occur during operations where a <code>Map</code> is used.
		 * 
		 * @return an <code>int</code> containing the hash code of this
		 * <code>EnumChoice</code>.
		 */
		@Override
		public int hashCode()
		{
			// Equality, hashing and ordering use only the value, so choices with different display
			// names but the same value are duplicates.
			return this.value.hashCode();
		}
	
		/**
		 * Compares another <code>Object</code> to this 
		 * <code>EnumChoice</code>. If the other <code>Object</code> is an
		 * <code>EnumChoice</code>, this method will compare this value to the
		 * other object's value.
		 * 
		 * @param o contains the <code>Object</code> to compare this 
		 * <code>EnumChoice</code> to.
		 * 
		 * @return true If <code>o</code> is an <code>EnumChoice</code>
		 * representing a value equal to this <code>EnumChoice</code>.
		 */
		@Override
		public boolean equals(Object o)
		{
			return o instanceof EnumChoice && this.value.equals(
				((EnumChoice)o).getValue());
		}
	
		/**
		 * Compares this value to another <code>Object</code>. If the
		 * <code>Object</code> is not an <code>EnumChoice</code>, -1 is
		 * returned.
		 * 
		 * @param o object to compare this <code>EnumChoice</code> to.
		 */
		@Override
		public int compareTo(Object o)
		{
			if(o instanceof EnumChoice)
			{
				return this.getValue().compareTo(
					((EnumChoice)o).getValue());
			}
	
			// Any non-EnumChoice sorts before this one. This is not symmetric, so mixed
			// collections should not be sorted.
			return -1;
		}
	
		/**
		 * Adds the <code>enum-choice</code> values of this object to the XML
		 * node structure below <code>parent</code>.
		 * 
		 * @param parent the XML <code>Node</code> that is the parent of this
		 * <code>enum-choice</code> node.
		 */
		void toXml(Element parent)
		{
			Document document = parent.getOwnerDocument();
			Element enumChoice =
				document.createElementNS(null, "enum-choice");
	
			parent.appendChild(enumChoice);
			enumChoice.setAttributeNS(null, "display-name",
				this.getDisplayName());
			
			if(this.getDisplayNameRef() != null)
			{
				enumChoice.setAttributeNS(null, "display-name-ref",
					this.getDisplayNameRef());
			}
	
			enumChoice.appendChild(document.createTextNode(
				this.getValue()));
		}
	
		/**
		 * Localizes the enumerated values that use the message resource
		 * bundle. Each enumeration that uses a valid value for
		 * <code>displayNameRef</code> will be localized and replace its
		 * value of <code>displayName</code> with the newly localized
		 * value.
		 * 
		 * @param messageSource contains the message resource bundle to use 
		 * when localizing.
		 */
		public void localize(LocalizedMessageSource messageSource)
		{
			if(this.getDisplayNameRef() != null)
			{
				String displayName = messageSource.getMessage(
					this.getDisplayNameRef(), null);
	
				// A missing or empty lookup, or one that just returns the key, leaves the fallback
				// display name as it is.
				if(displayName != null && displayName.length() > 0 &&
					!displayName.equals(this.getDisplayNameRef()))
				{
					this.displayName = displayName;
					this.modified = true;
				}
			}
		}
	}
	//-------------------------------------------------------------------------
	// Sub Class Definitions:
	//-------------------------------------------------------------------------
	
	/**
	 * This class is an implementation of <code>Iterator</code> specific to
	 * <code>GCEnumValue</code>. Like normal Iterators, these do not have to be
	 * synchronized.
	 * Be aware that it is possible to remove objects from this iteration
	 * because the structure is linked to the current value.
	 */
	private class ChoiceIterator implements Iterator
	{
		/**
		 * Wraps the list iterator so that remove also clears the map entry and keeps choiceList
		 * and choiceMap in step.
		 */
		private Iterator listIt = GCEnumValue.this.choiceList.iterator();
		String lastChoice = null;
		
		/*
		 * Constructs this iterator.
		 */
		ChoiceIterator()
		{
			super();
		}
		
		/**
		 * Returns whether it is possible to return another object from this
		 * <code>GCEnumValue</code>.
		 * 
		 * @return true if there is another <code>EnumChoice</code> in that 
		 * this value can be set to.
		 */
		@Override
		public boolean hasNext() 
		{
			return this.listIt.hasNext();
		}

		/*
		 * Returns another <code>EnumChoice</code> if there is another 
		 * object in this value.
		 *
		 * @return Another <code>EnumChoice</code> object if this value
		 * is to be set to it.
		 */
		@Override
		public Object next() throws NoSuchElementException
		{
			EnumChoice next = (EnumChoice)this.listIt.next();
			this.lastChoice = next.getValue();
			return next;
		}
		
		/*
		 * Removes the last value returned by calling <code>next()</code>.
		 * 
		 * @throws UnsupportedOperationException if this is not possible.
		 * 
		 * @throws IllegalStateException if there is no last value that was
		 * returned.
		 */		
		@Override
		public void remove() 
			throws UnsupportedOperationException, IllegalStateException
		{
			// The current value is adjusted here, as in removeEnumChoice, so removing the
			// selected choice through the iterator moves the value to a remaining choice.
			this.listIt.remove();
			
			if(GCEnumValue.this.choiceMap.remove(this.lastChoice) != null)
			{
				GCEnumValue.this.adjustValue();
				GCEnumValue.this.modified = true;
			}
		}
	}	
	
	//-------------------------------------------------------------------------
	// Protected Constructors:
	//-------------------------------------------------------------------------
	
	/**
	 * <p>Constructs a <code>GCEnumValue</code> using the name specified.</p>
	 *
	 * @param valueName contains the name of name-value for specified
	 * <code>GCEnumValue</code>.
	 *
	 * @throws GCVArgumentException if the name is bad.
	 */
	GCEnumValue(String valueName)
		throws GCVArgumentException
	{
		// Type code 5 is ENUM_VALUE. The value starts as "" until the first choice is added.
		super(valueName, TYPE_ENUM);
	}
	
	/**
	 * <p>Constructs a <code>GCEnumValue</code> using the definition.</p>
	 *
	 * @param valueName contains the name of value
	 *
	 * @param definition the definition particular to this value type.
	 *
	 * @throws GCVException with argument 1 if the definition is bad.
	 */
	GCEnumValue(String valueName, Element definition)
		throws GCVException
	{
		super(valueName, TYPE_ENUM);
		
		// Matches enum-choice elements at any depth under the definition, in document order, which
		// gives the choice order.
		NodeList valueElems = definition.getElementsByTagNameNS(null, 
			"enum-choice");
		Element valueDefElem = null;
		int index = 0;

		while((valueDefElem = (Element)valueElems.item(index++)) != null)
		{
			String display = valueDefElem.getAttributeNS(null, "display-name");

			if(display.length() == 0)
			{
				throw new GCVArgumentException(11);
			}

			String enumString = XPathUtil.getNodeValue(valueDefElem);

			if(enumString == null || enumString.length() == 0)
			{
				throw new GCVArgumentException(1);
			}

			String displayRef = valueDefElem.getAttributeNS(null, 
				"display-name-ref");

			this.appendEnumChoice(enumString, display, displayRef);
		}

		// An explicit value is applied after all choices are added, because setValue rejects
		// anything not in the list. Without it, the value stays on the first choice.
		Element val = (Element)definition.getElementsByTagNameNS(null, "value").
			item(0);

		if(val != null)
		{
			this.setValue(XPathUtil.getNodeValue(val));
		}

		this.resetModified();
	}
	
	//-------------------------------------------------------------------------
	// Abstract Class Methods:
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
			// The new value starts with no choices, so appending them one by one keeps the map,
			// the list and the current value consistent. The common fields and the value are set
			// after the choices, so adjustValue does not reset the value and the appends do not
			// leave the clone flagged modified.
			GCEnumValue value = new GCEnumValue(newName);
			
			for(Iterator i=this.iterator();i.hasNext();)
			{
				EnumChoice choice = (EnumChoice)i.next();
				
				value.appendEnumChoice(choice.getValue(), 
					choice.getDisplayName(), choice.getDisplayNameRef());
			}
			
			this.cloneCommon(value);
			value.value = this.value;
			
			return value;
		}
		catch(GCVException gce)
		{
			/*
			 * The only exceptions that can occur should not be thrown since
			 * the value wasn't valid if it wasn't allowed by the object.
			 */
			
			throw new IllegalCloneStateException(gce);
		}
	}

	/**
	 * <p>Returns whether this value has been modified since creation, load
	 * or <code>resetModified</code> call. If any <code>EnumChoice</code>s
	 * have been modified, this value returns true.</p>
	 *
	 * @return true if the value or any enumeration choices have been
	 * modified.
	 */
	@Override
	public boolean hasBeenModified()
	{
		if(super.hasBeenModified())
		{
			return true;
		}
		
		for(Iterator i=this.iterator();i.hasNext();)
		{
			if(((EnumChoice)i.next()).hasBeenModified())
			{
				return true;
			}
		}
		
		return false;
	}

	/**
	 * <p>Resets the modified state of this value and all 
	 * <code>EnumChoice</code>s in this value.</p>
	 */
	@Override
	public void resetModified()
	{
		super.resetModified();
		
		for(Iterator i=this.iterator();i.hasNext();)
		{
			((EnumChoice)i.next()).resetModified();
		}
	}
	
	/**
	 * <p>Parses a value from a <code>GCEnumValue</code></p>
	 *
	 * @param data containing the name-value pair definition.
	 *
	 * @throws GCVException if the specified value is empty, is not a
	 * member of the enumerated list or if the enumerated list is empty.
	 */
	@Override
	public void parseValue(String data) 
		throws GCVException
	{
		if(data == null || data.length() == 0)
		{
			throw new GCValueParseException(1, this);
		}
		
		// Checked before the membership test, so an empty enumeration gives a state error rather
		// than a "not a member" error.
		if(this.choiceList.isEmpty())
		{
			throw new GCVStateException(12);
		}
		
		if(!this.choiceMap.containsKey(data))
		{
			throw new GCValueParseException(3, this);
		}
	}
	
	/** 
	 * <p>Returns the current enumerated value of the 
	 * <code>GCEnumValue</code>return. The values are defined in the
	 * <code>EnumChoice</code>s of this value.</p>
	 *
	 * @return A <code>String</code> representing the one of the valid values
	 * from this <code>GCEnumValue</code> or a blank <code>String</code> if the
	 * enumerated list is empty.
	 */
	@Override
	public String getValue()
	{
		return this.value;
	}
	
	/**
	 * <p>Sets the value of this <code>GCEnumValue</code>.</p>
	 *
	 * @param value the <code>String</code> that overrides the current value.
	 *
	 * @throws GCVException if the value is <code>null</code> or is of zero
	 * length, if the enumerated list is empty, or if the value is not a
	 * member of the enumerated list.
	 */
	@Override
	public void setValue(String value) throws GCVException
	{
		// parseValue throws on a bad value, so an invalid value never replaces the current one.
		this.parseValue(value);	
		this.modified = this.modified || !this.value.equals(value);
		this.value = value;
	}
	
	/*
	 * Adds the values specific to the GCValue that are not
	 * present in a GCValue to the given XML element. This method is
	 * used by the <code>toXML</code> method.
	 *
	 * @param definition containing the XML Element to add to.
	 */
	@Override
	void addTypeXml(Element definition) throws GCVException
	{
		// The XML form needs a non-empty value and at least one choice. The value is written
		// before the choices.
		if(this.value == null || this.value.length() == 0)
		{
			throw new GCVStateException(1);
		}
		
		if(this.choiceList.isEmpty())
		{
			throw new GCVStateException(12);
		}
		
		Document document = definition.getOwnerDocument();
		Element valueElement = document.createElementNS(null, "value");

		valueElement.appendChild(document.createTextNode(
			this.getValue()));
		definition.appendChild(valueElement);

		for(Iterator listAdder=this.choiceList.iterator();
			listAdder.hasNext();)
		{
			((EnumChoice)listAdder.next()).toXml(definition);
		}
	}
	
	//-------------------------------------------------------------------------
	// Public Methods:
	//-------------------------------------------------------------------------
	
	/**
	 * Returns the <code>EnumChoice</code> object where the value is equal to
	 * <code>enumString</code>. If the given value is not a valid 
	 * <code>EnumChoice</code> for this <code>GCEnumValue</code>, this method
	 * returns <code>null</code>.
	 * 
	 * @param enumString contains the string value to search for in this 
	 * <code>GCEnumValue</code> to find the corresponding 
	 * <code>EnumChoice</code>.
	 * 
	 * @return an <code>EnumChoice</code> representing the given value if it
	 * is a valid <code>EnumChoice</code> for this <code>GCEnumValue</code>,
	 * else <code>null</code>.
	 */
	public EnumChoice getEnumChoice(String enumString)
	{
		return (EnumChoice)this.choiceMap.get(enumString);
	}
	
	/**
	 * <p>Appends an <code>EnumChoice</code> to this list of defined
	 * <code>EnumChoice</code>s. If the value already exists, it will throw
	 * a <code>GCVException</code>. If the current value of this enumeration
	 * is already a member of the list, it is kept. Else, the first member
	 * of the list becomes the new value of this object.</p>
	 *
	 * @param enumString contains the enumeration value, which is to be unique.
	 *
	 * @param display contains the user-friendly name that
	 * may be displayed by some applications.
	 *
	 * @throws GCVException with argument 13 if duplicates values exists.
	 *
	 * @throws GCValueParseException if either variable is <code>null</code>
	 * or blank.
	 */
	public void appendEnumChoice(String enumString, String display) 
		throws GCVException
	{
		this.insertEnumChoice(new EnumChoice(enumString, display), null);
	}
	
	/**
	 * Appends an <code>EnumChoice</code> with an internationalized
	 * localizable display name.
	 *
	 * @param enumString contains the enumeration value, which is to be
	 * unique but does not have to be localizable.
	 *
	 * @param displayName contains the non-localized name that may be displayed
	 * by some applications if the property key for the localized display
	 * name is unknown.
	 *
	 * @param displayNameRef contains the property key to use when
	 * localizing the <code>displayName</code> value.
	 *
	 * @throws GCVException with argument 13 if duplicates values exists or
	 * if <code>enumString</code> is null or empty.
	 */
	public void appendEnumChoice(String enumString, String displayName,
		String displayNameRef) 
		throws GCVException
	{
		this.insertEnumChoice(new EnumChoice(enumString, 
			displayName, displayNameRef), null);
	}
	
	/**
	 * <p>Appends an <code>EnumChoice</code> to this <code>GCEnumValue</code>
	 * using the name specified in a <code>EnumChoice</code> object.
	 * 
	 * @param choice an <code>EnumChoice</code> filled to append to this
	 * <code>GCEnumValue</code>.
	 * 
	 * @throws GCVException if an <code>EnumChoice</code> of this value with
	 * this value already exists.
	 */
	public void appendEnumChoice(EnumChoice choice) 
		throws GCVException
	{
		this.insertEnumChoice(choice, null);
	}

	/**
	 * <p>Inserts an <code>EnumChoice</code> before <code>insertionPoint</code>
	 * in the list of enumerated values for this <code>GCEnumValue</code>.
	 *
	 * @param enumString contains the enumeration value, which is to be unique.
	 *
	 * @param display contains the name, which is to be user-friendly.
	 *
	 * @param insertionPoint containing the name specifying the GCValue
	 * before which the specified GCValue will be inserted.
	 *
	 * @throws GCVException with argument 13 if duplicates values exists.
	 *
	 * @throws GCValueParseException if either variable is <code>null</code>
	 * or blank.
	 */
	public void insertEnumChoice(String enumString, String display,
		String insertionPoint) 
		throws GCVException
	{
		this.insertEnumChoice(enumString, display, null, insertionPoint);
	}
	
	/**
	 * Inserts an <code>EnumChoice</code> with the specified enumeration
	 * display names before <code>insertionPoint</code>.
	 * 
	 * @param enumString contains the enumeration value, which is to be unique.
	 * 
	 * @param displayName contains the unlocalized name that may be used
	 * when it is either not specified or if redefined for the localized
	 * resource.
	 * 
	 * @param displayNameRef contains the property key value to use when 
	 * localizing the display name.
	 * 
	 * @param insertionPoint contains the enumeration value where the new
	 * enumeration will be inserted before.
	 * 
	 * @throws GCVException if enumeration already exists, if there are null or
	 * blank values passed, or if <code>insertionPoint</code> is not found.
	 */
	public void insertEnumChoice(String enumString, String displayName,
			String displayNameRef, String insertionPoint)
		throws GCVException
	{
		EnumChoice current = new EnumChoice(enumString, displayName, 
			displayNameRef);
		
		if(insertionPoint == null)
		{
			this.insertEnumChoice(current, null);
			return;
		}
		
		// choiceMap is set when the field is declared and never set to null in this class, so this
		// check never fires here.
		if(this.choiceMap == null)
		{
			throw new GCVArgumentException(16);
		}
		
		EnumChoice iPoint = (EnumChoice)this.choiceMap.get(insertionPoint);
		
		if(iPoint == null)
		{
			throw new GCVArgumentException(16);
		}
		
		this.insertEnumChoice(current, iPoint);
	}
	
	/*
	 * Inserts an <code>EnumChoice</code> before the <code>insertionPoint
	 * </code> point.
	 *
	 * @param current contains the <code>EnumChoice</code> to insert.
	 *
	 * @param insertionPoint contains the insertion point for insertion. If
	 * <code>null</code>, insertion will occur at the end of the list.
	 *
	 * @throws GCVArgumentException with argument 13 if <code>current</code>
	 * already exists within the enumeration, or with argument 16 if the
	 * insertion point is not find within the enumeration.
	 */
	public void insertEnumChoice(EnumChoice current, EnumChoice insertionPoint) 
		throws GCVException
	{
		// Duplicates are found by value in the map, because EnumChoice equality is by value.
		if(this.choiceMap.containsKey(current.getValue()))
		{
			throw new GCVArgumentException(13);
		}
		
		if(insertionPoint != null)
		{
			// indexOf uses equals, so any choice with the same value as insertionPoint marks the
			// position.
			int index = this.choiceList.indexOf(insertionPoint);
			
			if(index == -1)
			{
				throw new GCVArgumentException(16);
			}
			
			this.choiceList.add(index, current);
		}
		else
		{
			this.choiceList.add(current);
		}
		
		this.choiceMap.put(current.getValue(), current);
		// Adding the first choice moves the value from "" to that choice. Adding more choices
		// keeps a current value that is still a member.
		this.adjustValue();
		this.modified = true;
	}
	
	/**
	 * Removes the corresponding <code>EnumChoice</code> with the value
	 * <code>enumValue</code>.
	 * 
	 * @param enumValue containing the value corresponding to the 
	 * <code>EnumChoice</code> to remove.
	 * 
	 * @return true if the specified <code>EnumChoice</code> was successfully
	 * removed from this value, else false.
	 */
	public boolean removeEnumChoice(String enumValue)
	{		
		return this.removeEnumChoice((EnumChoice)
			this.choiceMap.get(enumValue));
	}
	
	/**
	 * Removes the corresponding <code>EnumChoice</code> and adjusts the
	 * current value if it is no longer in the list.
	 * 
	 * @param enumChoice containing the <code>EnumChoice</code> object to 
	 * remove.
	 * 
	 * @return true if the removal was successful.
	 */
	public boolean removeEnumChoice(EnumChoice enumChoice)
	{		
		if(enumChoice != null)
		{
			// The map entry is removed only if the list held the choice, so the two collections
			// stay in step.
			if(this.choiceList.remove(enumChoice))
			{
				this.choiceMap.remove(enumChoice.getValue());
				this.adjustValue();
				this.modified = true;
				
				return true;
			}
		}
		
		return false;
	}
	
	/**<p>Adjusts the value of the <code>GCValue</code> if it is no longer in
	 * the list. If the list is empty, the value is set to a blank 
	 * <code>String</code>.</p>
	 */
	private void adjustValue()
	{
		if(this.choiceList.isEmpty())
		{
			// An empty enumeration forces the value to "". It counts as a change only if the value
			// was non-empty.
			this.modified = this.modified || this.value.length() > 0;
			this.value = "";
		}
		else
		{
			// A value that is no longer a member falls back to the first choice in list order.
			if(!this.choiceMap.containsKey(this.value))
			{
				EnumChoice choice = (EnumChoice)this.choiceList.get(0);
				
				this.value = choice.getValue();
				this.modified = true;
			}
		}
	}
	
	/**
	 * Returns an <code>Iterator</code> containing all of the 
	 * <code>EnumChoice</code> objects this value can represent.
	 * 
	 * @return an <code>Iterator</code>, which gives access to each of the
	 * values this <code>GCEnumValue</code> accepts.
	 */
	public Iterator iterator()
	{
		return new ChoiceIterator();
	}
	
	/**
	 * <p>Localizes the enumerated values that use the message resource
	 * bundle. Each enumeration that uses a valid value for
	 * <code>displayNameRef</code> will be localized and replace its
	 * value of <code>displayName</code> with the newly localized
	 * value.</p>
	 */
	@Override
	public void localize(LocalizedMessageSource messageSource)
	{
		super.localize(messageSource);
		
		for(Iterator e=this.iterator();e.hasNext();)
		{
			EnumChoice choice = (EnumChoice)e.next();
			choice.localize(messageSource);
		}
	}
	
	//*************************************************************************
	// Member Declarations
	//*************************************************************************
	
	private String value = "";
	/**
	 * choiceMap looks choices up by value and choiceList keeps their order. Every change must
	 * update both.
	 */
	private Map choiceMap = new HashMap();
	private List choiceList = new LinkedList();
}
