package com.novell.nds.dirxml.engine.gcv;

import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base class for GCVs that contain other GCVs.
 */

public abstract class GCParent extends GCValue implements GCOwner
{

GCList controlValues;

/* The GCParent that actually contains this value
 */
protected GCOwner owner;

/**
 * Set only while cloneCommon copies children into a new parent; it suppresses the name-allowed
 * check and the owner name registration in insertValue.
 */
protected boolean cloning = false;

/**
 * Lower level constructor for creating a list of GCVs. Creates an empty list.
 *
 * @param owner The GCParent which owns this list.
 * @throws GCVArgumentException If type is not a valid GCVType.
 */
protected GCParent(int type, GCOwner owner)
throws GCVArgumentException
{
	super("", type);
	controlValues = new GCList();
	this.owner = owner;
} // constructor()


/**
 * Parses an XML defintion of a list value.
 *
 * @param definition <definition> element containing sub-definitions representing the initial values.
 * @param owner The GCParent which owns this list.
 * @throws GCVException   For list contains duplicate names, invalid types, etc...
 */
protected GCParent(int type, Element definition, GCOwner owner)
throws GCVException
{
	super("", type);
	controlValues = new GCList();
	this.owner = owner;
	Element defElement;
	Node childNode = definition.getFirstChild();
	for (boolean firstChild = true; childNode != null; childNode = childNode.getNextSibling())
	{
		// Skipping over text nodes
		if (childNode.getNodeType() != Node.ELEMENT_NODE)
		{
			continue;
		}
		defElement = (Element)childNode;
		String definitionName = defElement.getTagName();
		String parentTagName = "";
		// Find the parent of this group
		Node parent = childNode.getParentNode();
		if (parent != null)
		{
			parentTagName = ((Element) parent).getTagName();
		}
		// A header is rejected when it is the first element child of a group; the flag is cleared
		// after every element, so a header in any later position passes this check.
		if (firstChild && definitionName.equals("header") && parentTagName.equals("group"))
		{
			throw new GCVXmlParseException(30, defElement);
		}
		if (definitionName.equals("definition")
		|| definitionName.equals("group")
		|| definitionName.equals("subordinates")
		|| definitionName.equals("gcv-ref")
		|| definitionName.equals("header"))
		{
			if (definitionName.equals("definition"))
			{
				// A <definition> element carries its GCV type in its "type" attribute, while the
				// other accepted tags name their type directly.
				definitionName = defElement.getAttributeNS(null, "type");
			}
			int childType = typeFromString(definitionName);
			if (!owner.checkAllowedType(childType))
			{
				throw new GCVXmlParseException(29, new Object[]{definitionName}, defElement);
			}
			// The new child is built against this parent's owner, so its name is registered where
			// names are checked for uniqueness.
			GCValue newValue = construct(defElement, owner);
			appendValue(newValue);
			// A subordinates value is checked only after it has been appended, so a failed check
			// leaves it in the list when the exception is thrown.
			if (newValue instanceof GCSubordinates && !((GCSubordinates) newValue).validateActiveValue())
			{
				throw new GCVXmlParseException(27, defElement);
			}
		}
		// Cleared for every element child, whether or not its tag is one of the recognised
		// definition tags.
		firstChild = false;
	}
	// Parsing goes through appendValue, so the modified state is cleared once the initial values
	// are loaded.
	resetModified();
} // constructor(Element)

/**
 * Copies every child into val by cloning it under its own name; with cloning set, the copies skip
 * the name checks and owner registration.
 */
protected void cloneCommon(GCValue val)
{
	try
	{
		super.cloneCommon(val);
		((GCParent)val).cloning = true;
		Iterator i = shallowIterator();
		while (i.hasNext())
		{
			GCValue subValue = (GCValue)i.next();
			((GCParent)val).appendValue(subValue.cloneValue(subValue.getName()));
		}
	}
	catch (GCVArgumentException gcva)
	{
		throw new IllegalCloneStateException(gcva);
	}
	finally
	{
		((GCParent)val).cloning = false;
	}
}


/**
 * Moves the names of all children from the old owner's name set to the new one; nothing happens
 * when the owner is unchanged. A value put into a parent's list while it has an owner keeps that
 * owner, which holds the names of every level.
 */
void setOwner(GCOwner val)
throws GCVArgumentException
{
	if (owner == val) return;
	// Kept before super.setOwner runs, so the children's names can still be removed from the old
	// owner afterwards.
	GCOwner oldOwner = owner;
	super.setOwner(val);
	if (val == null || oldOwner == null) owner = val;
	if (oldOwner != null)
	{
		Iterator i = iterator();
		while (i.hasNext())
		{
			GCValue subValue = (GCValue)i.next();
			oldOwner.removeName(subValue);
		}
	}
	if (owner != null)
	{
		Iterator i = iterator();
		while (i.hasNext())
		{
			GCValue subValue = (GCValue)i.next();
			owner.addName(subValue);
		}
	}
}


/**
 * Returns the GCParent that owns this GCParent.
 *
 * @return The GCParent that owns this GCParent.
 */
public GCOwner getOwner()
{
	return owner;
}


/**
 * Appends a value at the end of the sequence.
 *
 * @param value The value to append.
 * @throws GCVArgumentException If a value is already mapped with that name.
 */
public void appendValue(GCValue value)
throws GCVArgumentException
{
	// A null position is passed on to GCList.insertValue, which for appendValue means the end of
	// the sequence.
	insertValue(value, (GCValue)null);
}


/**
 * Inserts a value after another value in the sequence.
 *
 * @param newValue The new GCValue to put in the list.
 * @param name The name the new value is to follow.
 * @throws GCVArgumentException If a value is already mapped with that name.
 */
public void insertValue(GCValue newValue, String name)
throws GCVArgumentException
{
	GCValue iValue = controlValues.getValue(name);
	if (iValue == null)
	{
		// The name to follow must already be in this list; an unknown name fails here before
		// anything changes.
		throw new GCVArgumentException(16);
	}
	insertValue(newValue, iValue);
}

/**
 * Inserts a value after another value in the sequence.
 *
 * @param newValue The new GCValue to put in the list.
 * @param iValue The value the new value is to follow.
 * @throws GCVArgumentException If a value is already mapped with that name.
 */
public void insertValue(GCValue newValue, GCValue iValue)
throws GCVArgumentException
{
	// The name is checked before the list is touched, so a rejected name leaves the sequence
	// unchanged.
	if (!cloning && !owner.isNameAllowed(newValue.getName()))
	{
		throw new GCVArgumentException(15, newValue);
	}
	controlValues.insertValue(newValue, iValue);
	if (!cloning) owner.addName(newValue);
	newValue.parent = this;
}


/**
 * Replaces the value with the given name in the list.
 *
 * @param newValue The new GCValue to put in the list.
 * @param oldValue The old GCValue to replace.
 * @throws GCVArgumentException If the name of newValue cannot be added.
 */
public void replaceValue(GCValue newValue, GCValue oldValue)
throws GCVArgumentException
{
	// The old name is freed first so the new value may reuse it; if adding the new name fails, the
	// old name is registered again, leaving things unchanged.
	owner.removeName(oldValue);
	try {
		owner.addName(newValue);
	}catch (GCVArgumentException gae) {
		owner.addName(oldValue);
		throw gae;
	}
	// The list entry is swapped only after the name update has succeeded.
	controlValues._replaceValue(newValue, oldValue, true);
	newValue.parent = this;
	modified = true;
}

/**
 * Remvoes the value with the given name from list.
 *
 * @param name The name of the value to remove.
 * @return True if removed; false if name does not exist.
 */
public boolean removeValue(String name)
{
	GCValue removedValue = controlValues.getValue(name);
	if (removedValue == null) return false;
	return removeValue(removedValue);
}


/**
 * Remvoes the given value with the given name from list.
 *
 * @param value The GCValue to remove.
 * @return True if removed; false if value does not exist.
 */
public boolean removeValue(GCValue value)
{
	boolean hadOne = controlValues.removeValue(value);
	if (hadOne)
	{
		owner.removeName(value);
		value.parent = null;
	}
	// Only ever set here, never cleared: removing a value that was not present leaves an earlier
	// modification flag as it was.
	modified = modified || hadOne;
	return hadOne;
}


public boolean isNameAllowed(String name)
{
	return owner.isNameAllowed(name);
}


/**
 * The name is registered with the owner first, so a duplicate fails there before this list's own
 * name set changes.
 */
public void addName(GCValue val)
throws GCVArgumentException
{
	owner.addName(val);
	controlValues.addName(val);
}


public void removeName(GCValue val)
{
	owner.removeName(val);
	controlValues.removeName(val);
}


/**
 * Returns an iterator that will iterate through this GCV's
 * child values.
 *
 * @return An iterator that will iterate through this GCV's
 * child values.
 */
public Iterator iterator()
{
	return controlValues.iterator();
}


public Iterator shallowIterator()
{
	return controlValues.shallowIterator();
}


public boolean checkAllowedType(int type)
{
	return owner.checkAllowedType(type);
}


public void parseValue(String value)
throws GCVException
{
}


public String getValue()
{
	return "";
}


public void setValue(String value)
throws GCVException
{
}


/* Adds the type-specific nodes to the definition.
 * A parent has none; its children are written by toXml.
 */
void addTypeXml(Element definition)
throws GCVException
{
}


/* Creates a <group> or <subordinates> element under parent
 * and appends the definitions of the child values to it.
 */
Element toXml(Node parent)
throws GCVException
{
	Document doc = parent.getOwnerDocument();
	// Type 9 is written as <group>; every other parent type is written as <subordinates>.
	String type = getType() == TYPE_GROUP ? "group" : "subordinates";
	Element definition = doc.createElementNS(null, type);
	parent.appendChild(definition);
	// The element's own items are written before the children, so child definitions follow them
	// inside the element.
	addXmlItems(definition);
	Iterator i = shallowIterator();
	while (i.hasNext())
	{
		GCValue value = (GCValue)i.next();
		value.toXml(definition);
	}
	return definition;
}


} // class GCParent
