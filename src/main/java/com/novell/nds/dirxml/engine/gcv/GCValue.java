package com.novell.nds.dirxml.engine.gcv;

import com.novell.nds.dirxml.util.ConfigElement;
import com.novell.nds.dirxml.util.LocalizedMessageSource;
import com.novell.xml.util.XMLUtil;
import com.novell.xml.xpath.XPathUtil;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.ProcessingInstruction;

/**
 * Class GCValue represents a driver parameter definition. Such
 * definitions are used to describe parameters for a driver's
 * subscriber and publisher channels, job parameters (see
 * {@link JobParams}), and driver resource parameters (see {@link
 * ResourceParams}).
 *
 * @see GCDefinitions
 */
public abstract class GCValue implements ConfigElement {

    /**
     * Each type code is an index into TYPE_MAP, NAME_REQUIRED_MAP, DISPLAY_NAME_REQUIRED_MAP and
     * the owners' allowed-type arrays, so codes must stay contiguous from 0 and in this order.
     */
    public static final int TYPE_STRING = 0;
    public static final int TYPE_BOOLEAN= 1;
    public static final int TYPE_INTEGER= 2;
    public static final int TYPE_REAL = 3;
    public static final int TYPE_DN = 4;
    public static final int TYPE_ENUM = 5;
    public static final int TYPE_PASSWORD_REF = 6;
    public static final int TYPE_GCV_REF = 7;
    public static final int TYPE_HEADER = 8;
    public static final int TYPE_GROUP = 9;
    public static final int TYPE_SUBORDINATES = 10;
    public static final int TYPE_LIST = 11;
    public static final int TYPE_DN_REF = 12;
    public static final int TYPE_STRUCTURED = 13;

    //
    // Static package utility methods
    //

    static GCValue construct(final Element definitionElement, final GCOwner owner)
            throws GCVException {
        GCValue gcValue;

        final String tagName = definitionElement.getTagName();
        if (tagName.equals("header")) {
            gcValue = new GCHeader(definitionElement);
        }
        else if (tagName.equals("group")) {
            gcValue = new GCGroup(definitionElement, owner);
        }
        else if (tagName.equals("subordinates")) {
            gcValue = new GCSubordinates(definitionElement, owner);
        }
        else if (tagName.equals("gcv-ref")) {
            // A gcv-ref is rejected when the owner does not allow TYPE_GCV_REF.
            if (!owner.checkAllowedType(TYPE_GCV_REF)) {
                throw new GCVXmlParseException(31, definitionElement);
            }
            gcValue = new GCVRef(definitionElement);
        }
        else {
            // getAttributeNS gives an empty string for a missing attribute, so a missing "type"
            // reaches typeFromString as "" and becomes -1.
            final String valueName = definitionElement.getAttributeNS(null, "name");
            final String typeStr = definitionElement.getAttributeNS(null, "type");
            final int type = typeFromString(typeStr);
            // A null owner skips the allowed-type check for typed definitions.
            if (owner != null  &&  !owner.checkAllowedType(type)) {
                throw new GCVXmlParseException(29, new Object[] {typeStr}, definitionElement);
            }
            switch (type) {
            case TYPE_ENUM:
                gcValue = new GCEnumValue(valueName, definitionElement);
                break;
            case TYPE_STRING:
                gcValue = new GCStringValue(valueName, definitionElement);
                break;
            case TYPE_INTEGER:
                gcValue = new GCIntegerValue(valueName, definitionElement);
                break;
            case TYPE_BOOLEAN:
                gcValue = new GCBooleanValue(valueName, definitionElement);
                break;
            case TYPE_REAL:
                gcValue = new GCRealValue(valueName, definitionElement);
                break;
            case TYPE_PASSWORD_REF:
                gcValue = new GCPasswordRefValue(valueName, definitionElement);
                break;
            case TYPE_DN_REF:
                gcValue = new GCDnRefValue(valueName, definitionElement);
                break;
            case TYPE_DN:
                gcValue = new GCDNValue(valueName, definitionElement);
                break;
            case TYPE_LIST:
                gcValue = new GCListValue(valueName, definitionElement);
                break;
            case TYPE_STRUCTURED:
                gcValue = new GCStructuredValue(valueName, definitionElement, owner);
                break;
            // An unknown or -1 type string, or a type that has no class here (header, group,
            // subordinates, gcv-ref), ends up in this branch.
            default:
                throw new GCVArgumentException(14);
            }

            // A missing display-name attribute arrives as "", which throws for every type whose
            // DISPLAY_NAME_REQUIRED_MAP entry is true.
            gcValue.setDisplayName(definitionElement.getAttributeNS(null, "display-name"));
            String dnRef = definitionElement.getAttributeNS(null, "display-name-ref");
            if (dnRef.length() > 0) {
                gcValue.setDisplayNameRef(dnRef);
            }

            // Only the first description element is used. getElementsByTagNameNS searches all
            // descendants, not just direct children.
            final Element descriptionElem = (Element) definitionElement.getElementsByTagNameNS(null, "description").item(0);
            if (descriptionElem != null) {
                gcValue.setDescription(XPathUtil.getNodeValue(descriptionElem));
                dnRef = descriptionElem.getAttributeNS(null, "description-ref");
                if (dnRef.length() > 0) {
                    gcValue.setDescriptionRef(dnRef);
                }
            }

            // Only the literal values "true" and "false" are accepted. An absent or empty
            // attribute leaves the default of false, and any other value throws code 32.
            final String hideStr = definitionElement.getAttributeNS(null, "hide");
            if (hideStr.length() > 0) {
                if (hideStr.equals("true")) {
                    gcValue.setHidden(true);
                }
                else if (hideStr.equals("false")) {
                    gcValue.setHidden(false);
                }
                else {
                    throw new GCVXmlParseException(32, new Object[] {"hide"}, definitionElement);
                }
            }

            final String mandatoryStr = definitionElement.getAttributeNS(null, "mandatory");
            if (mandatoryStr.length() > 0) {
                if (mandatoryStr.equals("true")) {
                    gcValue.setMandatory(true);
                }
                else if (mandatoryStr.equals("false")) {
                    gcValue.setMandatory(false);
                }
                else {
                    throw new GCVXmlParseException(32, new Object[] {"mandatory"}, definitionElement);
                }
            }
        }

        // Comments and processing instructions that are direct children are kept in document
        // order, so toXml can write them back. This applies to every branch above.
        Node child = definitionElement.getFirstChild();
        while (child != null) {
            final int childType = child.getNodeType();
            if (childType == Node.COMMENT_NODE || childType == Node.PROCESSING_INSTRUCTION_NODE) {
                // The list is created lazily, so xmlItems stays null when there are no items.
                if (gcValue.xmlItems == null) {
                    gcValue.xmlItems = new LinkedList();
                }
                if (childType == Node.PROCESSING_INSTRUCTION_NODE) {
                    gcValue.xmlItems.add(new XmlProcessingInstruction(((ProcessingInstruction) child).getTarget(), ((ProcessingInstruction) child).getData()));
                }
                else {
                    gcValue.xmlItems.add(new XmlComment(((Comment) child).getData()));
                }
            }
            child = child.getNextSibling();
        }

        return gcValue;
    }

	/**
	 * Definition factory method. Constructs a definition of the given
	 * type with the given display name.
	 *
	 * @param name
	 * @param type
	 *
	 * @throws GCVException
	 *
	 * @see #construct(String,String,String,int)
	 */
	public static GCValue construct(final String name, final String displayName, final int type)
            throws GCVException {
        GCValue newValue;
        switch (type) {
        case TYPE_ENUM:
            newValue = new GCEnumValue(name);
            break;
        case TYPE_STRING:
            newValue = new GCStringValue(name);
            break;
        case TYPE_INTEGER:
            newValue = new GCIntegerValue(name);
            break;
        case TYPE_BOOLEAN:
            newValue = new GCBooleanValue(name);
            break;
        case TYPE_REAL:
            newValue = new GCRealValue(name);
            break;
        case TYPE_PASSWORD_REF:
            newValue = new GCPasswordRefValue(name);
            break;
        case TYPE_DN_REF:
            newValue = new GCDnRefValue(name);
            break;
        case TYPE_DN:
            newValue = new GCDNValue(name);
            break;
        case TYPE_LIST: newValue = new GCListValue(name);
            break;
        default:
            throw new GCVArgumentException(14);
        }
        newValue.setDisplayName(displayName);
        // Clears any display name reference. The no-op while it is already null leaves modified
        // unchanged.
        newValue.setDisplayNameRef(null);

        return newValue;
    }

    public static GCValue constructHeader(final String displayName, final GCOwner owner)
            throws GCVException {
        final GCValue newValue = new GCHeader();
        newValue.setDisplayName(displayName);
        newValue.setDisplayNameRef(null);

        return newValue;
    }

    public static GCValue constructGroup(final GCOwner owner)
            throws GCVException {
        return new GCGroup(owner);
    }

    public static GCValue constructSubordinates(final String dn, final GCOwner owner)
            throws GCVException {
        return new GCSubordinates(dn, owner);
    }

    public static GCValue constructGCVRef(final String gcvName)
            throws GCVException {
        return new GCVRef(gcvName);
    }

    public static GCValue constructGCVRef(final String gcvName, final String altName)
            throws GCVException {
        return new GCVRef(gcvName, altName);
    }

    public static GCValue constructStructuredValue(final String name, final String displayName, final GCOwner owner)
            throws GCVException {
        final GCStructuredValue newValue = new GCStructuredValue(name, owner);
        newValue.setDisplayName(displayName);
        newValue.setDisplayNameRef(null);

        return newValue;
    }

	/**
	 * Definition factory method. Constructs a definition as
	 * {@link #construct(String,String,int)} does and sets its
	 * display name reference.
     *
	 * @param displayNameRef Reference to display name.
	 *
	 * @throws GCVException
	 *
     * @see #construct(String,String,int)
     */
	public static GCValue construct(final String name, final String displayName, final String displayNameRef, final int type)
            throws GCVException {
        final GCValue newValue = construct(name, displayName, type);
        newValue.setDisplayNameRef(displayNameRef);
        return newValue;
    }

	//
	// Object fields
	//

    private static String[] TYPE_MAP = new String[] {"string", "boolean", "integer", "real", "dn", "enum", "password-ref", "gcv-ref", "header", "group", "subordinates", "list", "dn-ref", "structured"};
    /**
     * The highest valid type code. typeFromString scans from 0 up to here, so it must track the
     * last TYPE_ constant.
     */
    private static final int MAX_TYPE = TYPE_STRUCTURED;

    /**
     * Indexed by type code. Header, group and subordinates need no XML name. Gcv-ref needs a name
     * but not a display name.
     */
    private static boolean[] NAME_REQUIRED_MAP = {true, true, true, true, true, true, true, true, false, false, false, true, true, true};
    private static boolean[] DISPLAY_NAME_REQUIRED_MAP = {true, true, true, true, true, true, true, false, true, false, false, true, true, true};

    private final String name;
    private final int type;
    private GCOwner owner;
    private String displayName;
    private String displayNameRef;
    private String description = null;
    private String descriptionRef = null;
    private boolean hide = false;
    private boolean mandatory = false;
    protected boolean modified;
    protected GCParent parent = null;
    protected List xmlItems = null;

    /**
     * theType must be from 0 to MAX_TYPE, or the map lookup throws ArrayIndexOutOfBoundsException.
     * When a name is required it must be a valid XML name; a null name fails that check.
     */
    GCValue(final String theName, final int theType)
            throws GCVArgumentException {
        if (NAME_REQUIRED_MAP[theType]  &&  !XMLUtil.isXMLName(theName)) {
            throw new GCVArgumentException(20);
        }
        name = theName;
        type = theType;

        displayName = "";
        description = null;
        modified = false;
    }

    /**
     * Creates a copy of this GCValue under the given name.
     */
    public abstract GCValue cloneValue(final String newName);

    /**
     * Copies the descriptive state and flags into newValue. Name and type come from the
     * constructor, and owner and parent are not copied. Each XML item gets a new object, so edits
     * to one copy's list do not affect the other.
     */
    protected void cloneCommon(final GCValue newValue) {
        newValue.displayName = this.displayName;
        newValue.displayNameRef = this.displayNameRef;
        newValue.description = this.description;
        newValue.descriptionRef = this.descriptionRef;
        newValue.hide = this.hide;
        newValue.mandatory = this.mandatory;
        newValue.modified = this.modified;

        if (this.xmlItems != null) {
            newValue.xmlItems = new LinkedList();
            final Iterator itemsIt = this.xmlItems.iterator();
            while (itemsIt.hasNext()) {
                newValue.xmlItems.add(((XmlItem) itemsIt.next()).cloneItem());
            }
        }
    }

    /** @return This <code>GCValue</code>'s parent, or <code>null</code> if
     * this value has not been added to a parent. */
    public GCParent getParent() {
        return this.parent;
    }

    /** @return This <code>GCValue</code>'s owner, or <code>null</code> if
     * no owner has been set. */
    public GCOwner getOwner() {
        return this.owner;
    }

    /**
     * Package-level method to set this value's owner.
     */
    void setOwner(final GCOwner newOwner) throws GCVArgumentException {
        this.owner = newOwner;
    }

    /**
     * @return <code>true</code> if this definition has been modified
     * since the last call to {@link #resetModified}.
     */
    @Override
    public boolean hasBeenModified() {
        return this.modified;
    }

    /**
     * Resets this definition's <em>modified</em> flag; {@link
     * #hasBeenModified} will return <code>false</code> until this
     * definition is modified.
     */
    @Override
    public void resetModified() {
        this.modified = false;
    }

    /** @return The name of this definition.
     */
    public String getName() {
        return this.name;
    }

    /**
     * Scope or type specifier for this definition.
     */
    public int getType() {
        return this.type;
    }

    /**
     * Scope or type specifier for this definition.
     */
    public String getTypeString() {
        return TYPE_MAP[this.type];
    }

    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * Throws code 11 when the type requires a display name and the one given is null or empty.
     * modified is set only when the value changes; null counts as a value here. For example, "A"
     * to "A" leaves the flag as it was, while "A" to null sets it.
     */
    public void setDisplayName(final String theDisplayName)
        throws GCVArgumentException {
        if (GCValue.DISPLAY_NAME_REQUIRED_MAP[this.type]  &&
            (theDisplayName == null  ||  theDisplayName.length() == 0)) {
            throw new GCVArgumentException(11);
        }
        this.modified = this.modified
            ||  (this.displayName == null  &&  theDisplayName != null)
            ||  (this.displayName != null  &&  theDisplayName == null)
            ||  (this.displayName != null  &&  theDisplayName != null  &&  !this.displayName.equals(theDisplayName));
        this.displayName = theDisplayName;
    }

    /**
     * Reference for display name.
     */
    public String getDisplayNameRef() {
        return this.displayNameRef;
    }

    /**
     * Null and "" both store null, so an empty reference is never written out. Clearing an
     * already-null reference does not mark the value modified.
     */
    public void setDisplayNameRef(final String theDisplayNameRef) {
        if (theDisplayNameRef == null  ||  theDisplayNameRef.length() == 0) {
            this.modified = this.modified
                ||  this.displayNameRef != null;
            this.displayNameRef = null;
        } else {
            this.modified = this.modified
                ||  this.displayNameRef == null
                ||  !this.displayNameRef.equals(theDisplayNameRef);
            this.displayNameRef = theDisplayNameRef;
        }
    }

    /**
     * Description.
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Same change detection as setDisplayName, but with no required check: a null description is
     * allowed and suppresses the description element in toXml.
     */
    public void setDescription(final String theDescription) {
        this.modified = this.modified
            ||  (this.description == null  &&  theDescription != null)
            ||  (this.description != null  &&  theDescription == null)
            ||  (this.description != null  &&  theDescription != null  &&  !this.description.equals(theDescription));
        this.description = theDescription;
    }

    /**
     * Reference for description.
     */
    public String getDescriptionRef() {
        return this.descriptionRef;
    }

    /**
     * Empty references are normalized to null, as in setDisplayNameRef.
     */
    public void setDescriptionRef(final String theDescriptionRef) {
        if (theDescriptionRef == null  ||  theDescriptionRef.length() == 0) {
            this.modified = this.modified
                ||  this.descriptionRef != null;
            this.descriptionRef = null;
        } else {
            this.modified = this.modified
                ||  this.descriptionRef == null
                ||  !this.descriptionRef.equals(theDescriptionRef);
            this.descriptionRef = theDescriptionRef;
        }
    }

    /**
     * 'Hide' flag for this definition.
     */
    public void setHidden(final boolean theHide) {
        this.modified = this.modified
            ||  this.hide != theHide;
        this.hide = theHide;
    }

    public boolean getHidden() {
        return this.hide;
    }

    /**
     * 'Mandatory' flag for this definition.
     */
    public void setMandatory(final boolean theMandatory) {
        this.modified = this.modified
            ||  theMandatory != this.mandatory;
        this.mandatory = theMandatory;
    }

    public boolean getMandatory() {
       return this.mandatory;
    }

    /**
     * Add an XML processing instruction to this definition. When the
     * definition is written with {@link #toXml}, the instruction will
     * appear inside the <code>&lt;definition></code> element. Items
     * are written in the order they were added.
     *
     * @param target Processing instruction target name.
     * @param data Processing instruction data.
     */
    public void addXmlProcessingInstruction(final String target, final String data) {
        if (this.xmlItems == null) {
            this.xmlItems = new LinkedList();
        }
        this.xmlItems.add(new XmlProcessingInstruction(target, data));
    }

    /**
     * Add an XML comment to this definition. When the definition is
     * written with {@link #toXml}, the comment will appear inside the
     * <code>&lt;definition></code> element. Items are written in the
     * order they were added.
     *
     * @param data Comment data.
     */
    public void addXmlComment(final String data) {
        if (this.xmlItems == null) {
            this.xmlItems = new LinkedList();
        }
        this.xmlItems.add(new XmlComment(data));
    }

    /**
     * @return An iterator over the comments and processing
     * instructions added to this definition through {@link
     * #addXmlProcessingInstruction} and {@link #addXmlComment}. The
     * order of iteration is insertion order. The returned iterator
     * supports {@link Iterator#remove()}.
     *
     * @see XmlProcessingInstruction
     * @see XmlComment
     */
    public Iterator getXmlItemsIterator() {
        return new XmlItemsIterator();
    }

    /**
	 * Tells value to set the contents of the value to the given text; the
	 * contents should be parsed if possible (throwing a {@link GCVException}
	 * on error).
	 */
	public abstract void parseValue(final String valueStr)
            throws GCVException;

    /**
     * Tells a GCValue to return a string describing the value of the
     * GCValue. If the type is List, the implementation should
     * include each list element, delimited with ", ". If the type is
     * structured, the implementation should include all child
     * subvalues.
     */
    public abstract String getValue();

    /**
     * Tells a GCValue to update itself with the provided value
     * string.
     *
     * @see #getValue()
     */
    public abstract void setValue(final String value)
            throws GCVException;

    //
    // GCValue subclasses implement
    // -----------------------------------------------------------------------

	/**
	 * Adds subclass-specific XML values to the
	 * <code>&lt;definition></code> element.
     */
	abstract void addTypeXml(final Element definitionElem)
            throws GCVException;

	//
	// XML output
	// -----------------------------------------------------------------------

	/**
	 * Creates a text node holding this definition's value.
	 */
    public Node getXMLValue(final Document doc) {
        // The text is whatever the subclass's getValue returns at call time.
        return doc.createTextNode(getValue());
    }

	/**
	 * Appends a <code>definition</code> element to the given DOM Node.
	 * Adds name, type, display name, hide and mandatory attributes from the
	 * definition, in addition to those written by {@link #addTypeXml},
	 * and adds a <code>description</code> element if description is
	 * non-null.
	 */
	Element toXml(final Node node)
            throws GCVException {
        // This repeats the display-name rule at write time, because a value built through
        // constructGroup, the GCVRef factories or a subclass may never have been through
        // setDisplayName.
        if (GCValue.DISPLAY_NAME_REQUIRED_MAP[this.type]  &&
            (getDisplayName() == null  ||  getDisplayName().length() == 0))
            {
                throw new GCVStateException(11);
            }

        final Document doc = node.getOwnerDocument();
        final Element definitionElem = doc.createElementNS(null, "definition");

        // The element is attached to the parent before it is filled, so an exception partway
        // through leaves a partial definition in the tree.
        node.appendChild(definitionElem);

        definitionElem.setAttributeNS(null, "name", getName());
        definitionElem.setAttributeNS(null, "type", GCValue.TYPE_MAP[getType()]);
        definitionElem.setAttributeNS(null, "display-name", getDisplayName());
        if (getDisplayNameRef() != null) {
            definitionElem.setAttributeNS(null, "display-name-ref", getDisplayNameRef());
        }

        // A false hide or mandatory flag is left out rather than written as "false". construct
        // reads a missing attribute as false, so round-tripping is unaffected.
        if (getHidden()) {
            definitionElem.setAttributeNS(null, "hide", "true");
        }
        if (getMandatory()) {
            definitionElem.setAttributeNS(null, "mandatory", "true");
        }

        // Output order is attributes, then preserved comments and PIs, then description, then
        // subclass XML. The comments and PIs therefore come before the description, whatever their
        // original position.
        addXmlItems(definitionElem);

        if (this.description != null) {
            final Element descriptionElem = doc.createElementNS(null, "description");
            descriptionElem.appendChild(doc.createTextNode(this.description));
            if (getDescriptionRef() != null) {
                descriptionElem.setAttributeNS(null, "description-ref", getDescriptionRef());
            }
            definitionElem.appendChild(descriptionElem);
        }

        addTypeXml(definitionElem);

		return definitionElem;
	}

    /**
     * Appends this object's XML representation to a given XML parent
     * node.
     *
     * @return The appended <code>definition</code> element
     */
    @Override
    public Element toXML(final Node xmlParent) {
        // Adapts the checked GCVException to the ConfigElement signature, keeping it as the cause.
        try {
            return toXml(xmlParent);

        } catch (final GCVException gcve) {
            final IllegalStateException ise = new IllegalStateException("Error constructing XML for GCValue");
            ise.initCause(gcve);
            throw ise;
        }
    }


    /**
     * Update localized strings from the provided message lookup.
     */
    public void localize(final LocalizedMessageSource messages) {
        // Replaces the display name only when the lookup returns non-empty text that differs from
        // the reference key itself. The field is assigned directly, bypassing the required-name
        // check, and modified is set even if the text is unchanged.
        if (getDisplayNameRef() != null) {
            final String msg = messages.getMessage(getDisplayNameRef(), null);
            if (msg != null  &&  msg.length() > 0  &&
                !msg.equals(getDisplayNameRef())) {
                this.displayName = msg;
                this.modified = true;
            }
        }

        if (getDescriptionRef() != null) {
            final String msg = messages.getMessage(getDescriptionRef(), null);
            if (msg != null  &&  msg.length() > 0  &&
                !msg.equals(getDescriptionRef())) {
                this.description = msg;
                this.modified = true;
            }
        }
    }

    /**
     * Translate a type name into the numeric value.
     *
     * @param type The type name, as returned by {@link #getTypeString}.
     *
     * @return The numeric type, or -1 if the name is unknown.
     */
    public static int typeFromString(final String type) {
        // A null or unknown name returns -1, because equals(null) is false for every entry.
        for (int i = GCValue.TYPE_STRING; i <= MAX_TYPE; i++) {
            if (TYPE_MAP[i].equals(type))
                return i;
        }
        return -1;
    }

    /**
     * Adds all XML items in {@link #xmlItems} to the given element.
     */
    protected void addXmlItems(final Element definitionElem) {
        if (this.xmlItems != null) {
            final Iterator itemsIt = this.xmlItems.iterator();
            while (itemsIt.hasNext()) {
                final XmlItem item = (XmlItem) itemsIt.next();
                item.append(definitionElem);
            }
        }
    }

    //
    // Inner classes
    // ---------------------------------------------------------------------------------------------

    /**
     * Base class for (preserved) XML processing instruction and
     * comment values in a definition. They are written back
     * to the output.
     */
    public static abstract class XmlItem {
        /**
         * Appends this XML item to the given node.
         */
        abstract Node append(Node parent);

        /**
         * Constructs a comment or processing instruction
         * matching this object.
         */
        abstract XmlItem cloneItem();
    }

    /**
     * An XML processing instruction in a definitions file. For
     * example, with target "dirxml-mode" and data "zig", the
     * ProcessingInstruction would appear in the output as:
     * <pre>
     * &lt;?dirxml-mode zig?>
     * </pre>
     */
    public static class XmlProcessingInstruction extends XmlItem {
        /**
         * target and data are passed to the DOM unchecked, so any rejection happens when append is
         * called.
         */
        private String target;
        private String data;

        /**
         * Creates a processing instruction.
         *
         * @param target PI target name.
         * @param data PI data.
         */
        XmlProcessingInstruction(final String target, final String data) {
            this.target = target;
            this.data = data;
        }

        @Override
        Node append(final Node parent) {
            return parent.appendChild(parent.getOwnerDocument().createProcessingInstruction(this.target, this.data));
        }

        /**
         * Gets the processing instruction target name.
         */
        public String getTarget() {
            return this.target;
        }

        /**
         * Gets the processing instruction data.
         */
        public String getData() {
            return this.data;
        }

        /**
         * Returns the processing instruction in readable format.
         */
        @Override
        public String toString() {
            // For example, target "dirxml-mode" and data "zig" give "<?dirxml-mode zig?>".
            return "<?" + this.target + " " + this.data + "?>";
        }

        @Override
        XmlItem cloneItem() {
            return new XmlProcessingInstruction(this.target, this.data);
        }
    }

    /**
     * An XML comment in a definitions file.
     */
    public static class XmlComment extends XmlItem {
        private String data;

        /**
         * Creates a comment.
         *
         * @param data Comment data.
         */
        XmlComment(final String data) {
            this.data = data;
        }

        @Override
        Node append(final Node parent) {
            return parent.appendChild(parent.getOwnerDocument().createComment(this.data));
        }

        /**
         * Gets the comment data (not including &lt;!-- or -->)
         */
        public String getData() {
            return this.data;
        }

        /**
         * Gets the comment in readable format.
         */
        @Override
        public String toString() {
            return "<!-- " + this.data + " -->";
        }

        @Override
        XmlItem cloneItem() {
            return new XmlComment(this.data);
        }
    }

    /**
     * An iterator over the XML items of this definition; supports
     * removal when items are present.
     */
    private class XmlItemsIterator implements Iterator {

        /** An iterator on {@link GCValue#xmlItems}, or null if there are none. */
        private Iterator itemsIt;

        /**
         * When the value has no items, the iterator reports no elements. It iterates the live
         * list, so remove() changes this value's items.
         */
        XmlItemsIterator() {
            this.itemsIt =
                GCValue.this.xmlItems == null ? null : GCValue.this.xmlItems.iterator();
        }

        @Override
        public boolean hasNext() {
            return this.itemsIt == null ? false : this.itemsIt.hasNext();
        }

        @Override
        public Object next()
            throws NoSuchElementException {
            // With no list, next() throws NoSuchElementException, as the Iterator contract
            // requires.
            if (this.itemsIt != null) {
                return this.itemsIt.next();
            } else {
                throw new NoSuchElementException();
            }
        }

        /** Removes the last returned item; does nothing if there are no items. */
        @Override
        public void remove()
            throws UnsupportedOperationException, IllegalStateException {
            if (this.itemsIt != null) {
                this.itemsIt.remove();
            }
        }
    }

    public static class IllegalCloneStateException extends RuntimeException {
        public IllegalCloneStateException(final Throwable cause) {
            super(cause);
        }
    }
}
