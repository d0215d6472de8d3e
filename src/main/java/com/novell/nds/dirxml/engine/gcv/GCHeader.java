package com.novell.nds.dirxml.engine.gcv;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Header GCValue class.
 */
public class GCHeader extends GCValue
{
    /**
     * Create a new GCValue.
     *
     * @exception GCVArgumentException Thrown if any arguments are invalid.
     */
    public GCHeader() throws GCVArgumentException
    {
        super("", TYPE_HEADER);
    }

    /**
     * XML constructor.
     *
     * @param     definition Definition of the new GCValue.
     * @exception GCVException Thrown if any parsing or state errors occur.
     */
    GCHeader(Element definition) throws GCVException
    {
        // Every header shares the empty name, so addName in GCList never registers it and several
        // headers can coexist.
        super("", TYPE_HEADER);   // Headers have an empty name

        setDisplayName(definition.getAttributeNS(null, "display-name"));
        String ref = definition.getAttributeNS(null, "display-name-ref");
        if (ref.length() > 0)
        {
            setDisplayNameRef(ref);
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
            GCHeader newValue = new GCHeader();
            cloneCommon(newValue);

            return newValue;
        }
        catch (GCVArgumentException gcva)
        {
            throw new IllegalCloneStateException(gcva);
        }
    }

    /**
     * Headers don't have values
     *
     * @param         value IGNORED
     * @exception     GCVException Never thrown. Implemented for
     *                compatibility with super class.
     */
    public void parseValue(String value) throws GCVException
    {
    }

    /**
     * Retrieve the header's empty string value.
     *
     * @return    "".
     */
    public String getValue() {
        // Always empty, so parseValue and setValue have nothing to store and never throw.
        return "";
    }

    /**
     * Headers don't have values
     *
     * @param         value IGNORED
     * @exception     GCVException Never thrown. Implemented for
     *                compatibility with super class.
     */
    public void setValue(String value) throws GCVException
    {
    }

    void addTypeXml(Element definition) throws GCVException
    {
    }

    Element toXml(Node parent) throws GCVException
    {
        // A header carries no value, so its display name is the only content; writing one without
        // it fails rather than emit an empty element.
        if ((getDisplayName() == null) || (getDisplayName().length() == 0))
        {
            throw new GCVStateException(11);
        }

        Document document = parent.getOwnerDocument();

        Element definition = document.createElementNS(null, "header");
        parent.appendChild(definition);

        // display-name is required
        definition.setAttributeNS(null,
                                  "display-name",
                                  getDisplayName());

        // display-name-ref is optional
        if (getDisplayNameRef() != null)
        {
            definition.setAttributeNS(null,
                                      "display-name-ref",
                                      getDisplayNameRef());
        }

        addXmlItems(definition);

        return definition;
    }
}
