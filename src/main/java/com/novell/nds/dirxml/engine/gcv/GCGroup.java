package com.novell.nds.dirxml.engine.gcv;

import java.util.Iterator;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Group GCValue class.
 */
public class GCGroup extends GCParent
{
    /**
     * Cloning constructor.
     *
     * @param     owner Value owner.
     * @exception GCVArgumentException Thrown if any arguments are invalid.
     */
    protected GCGroup(GCOwner owner) throws GCVArgumentException
    {
        // Type code 9 marks a group; the cloning constructor skips the leader check, which toXml
        // repeats before output.
        super(TYPE_GROUP, owner);
    }

    /**
     * XML constructor.
     *
     * @param     definition Definition of the new GCValue.
     * @param     owner Value owner.
     * @exception GCVException Thrown if any parsing or state errors occur.
     */
    protected GCGroup(Element definition, GCOwner owner)
                                                        throws GCVException
    {
        super(TYPE_GROUP, definition, owner);

        // Only value types 1, 5 and 7 may lead a group
        GCValue leader = getLeader();
        if ((leader != null)
         && (leader.getType() != TYPE_BOOLEAN)
         && (leader.getType() != TYPE_ENUM)
         && (leader.getType() != TYPE_GCV_REF)
        )
        {
            throw new GCVXmlParseException(26, definition);
        }
    }

    /**
     * Clone the value.
     *
     * @param     name New value's name.
     * @return    The new GCValue.
     */
    public GCValue cloneValue(String name)
    {
        try
        {
            GCGroup newValue = new GCGroup(getOwner());
            cloneCommon(newValue);

            return newValue;
        }
        catch (GCVArgumentException gcva)
        {
            throw new IllegalCloneStateException(gcva);
        }
    }

    /**
     * Return the group's leader value.
     *
     * @return    The leader value.
     */
    public GCValue getLeader() {
        // The leader is the first control value in iteration order; an empty group has no leader
        // and passes the type check.
        Iterator it = controlValues.iterator();
        return (it.hasNext() ? (GCValue)it.next() : null);
    }

    Element toXml(Node parent) throws GCVException
    {
        GCValue leader = getLeader();

        // Same leader rule as the XML constructor, checked again because control values may have
        // changed since parsing.
        if ((leader != null)
         && (leader.getType() != TYPE_BOOLEAN)
         && (leader.getType() != TYPE_ENUM)
         && (leader.getType() != TYPE_GCV_REF))
        {
            throw new GCVStateException(26);
        }

        return super.toXml(parent);
    }
}
