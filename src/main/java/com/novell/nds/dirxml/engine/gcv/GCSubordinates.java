package com.novell.nds.dirxml.engine.gcv;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Represents a subordinates element
 */
public class GCSubordinates extends GCParent {
	private String activeValue = "";

	protected GCSubordinates(String activeValue, GCOwner owner) throws GCVArgumentException {
		// Type code 10 marks a subordinates element. The activeValue argument must be non-empty,
		// or construction throws.
		super(TYPE_SUBORDINATES, owner);
		setActiveValue(activeValue);
	}

	protected GCSubordinates(Element definition, GCOwner owner) throws GCVException {
		super(TYPE_SUBORDINATES, definition, owner);
		// A missing attribute yields an empty string, which setActiveValue rejects, so the
		// definition must carry an active value.
		setActiveValue(definition.getAttributeNS(null, "active-value"));
		resetModified();
	}

	public GCValue cloneValue(String name) {
		try {
			GCSubordinates newValue = new GCSubordinates(activeValue, getOwner());
			cloneCommon(newValue);
			return newValue;
		} catch (GCVArgumentException gcva) {
			throw new GCValue.IllegalCloneStateException(gcva);
		}
	}

	/**
	 * Sets the active value for this subordinates element
	 * 
	 * @param activeValue
	 *            The active value for this subordinates element.
	 * @throws GCVArgumentException
	 *             Thrown if <code>activeValue</code> is <code>null</code> or empty.
	 */
	public void setActiveValue(String activeValue) throws GCVArgumentException {
		if (activeValue == null || activeValue.length() == 0) {
			throw new GCVArgumentException(25);
		}
		// The value only counts as modified when it actually differs from the current one.
		modified = modified || !(this.activeValue.equals(activeValue));
		this.activeValue = activeValue;
	}

	/**
	 * @return Returns the active value for this subordinates element, or an empty string if no active value has been
	 *         assigned.
	 */
	public String getActiveValue() {
		return activeValue;
	}

	protected boolean validateActiveValue() {
		// A valid subordinates element must always have an active value, and the value specified must be valid with
		// respect to the leader value of the containing group.

		if (activeValue == null || activeValue.length() <= 0) {
			// It's invalid if it's missing or empty.
			return false;
		}

		// A parent of type 9 is treated as a group, and its leader decides which active values are
		// valid.
		if (parent == null || parent.getType() != TYPE_GROUP) {
			// It's invalid if we're not parented to a group.
			return false;
		}

		GCValue leader = ((GCGroup) parent).getLeader();
		if (leader != null) {
			if (leader.getType() == TYPE_BOOLEAN) {
				// If the leader is boolean, active value must be 'true' or 'false'.
				return "true".equals(activeValue) || "false".equals(activeValue);
			} else if (leader.getType() == TYPE_ENUM) {
				// If the leader is an enum, the active value must match one of its choices.
				GCEnumValue enumValue = (GCEnumValue) leader;
				// The active value must match the text of one of the enum choices exactly.
				return enumValue.getEnumChoice(activeValue) != null;
			} else if (leader.getType() == TYPE_GCV_REF) {
				// This leader type accepts any active value.
				return true;
			}
		}

		// No leader, or any other leader type, makes the active value invalid.
		return false;
	}

	Element toXml(Node parent) throws GCVException {
		// This check runs before validation so that a missing value gets its own error code, 25,
		// separate from an invalid value, 27.
		if (getActiveValue() == null || getActiveValue().length() == 0) {
			throw new GCVStateException(25);
		}
		if (!validateActiveValue()) {
			throw new GCVStateException(27);
		}

		Element element = super.toXml(parent);
		element.setAttributeNS(null, "active-value", getActiveValue());
		return element;
	}
}
