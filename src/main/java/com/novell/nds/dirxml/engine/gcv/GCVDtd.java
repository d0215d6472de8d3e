/*
 * String constants for the element names, attribute names and attribute values of the
 * configuration-values XML, plus ExpandedQName forms of a few of them. The literal strings in
 * GCStructuredValue and GCSubordinates match several of these constants, such as template,
 * instance, min-count and active-value.
 */
package com.novell.nds.dirxml.engine.gcv;

import com.novell.xml.util.ExpandedQName;
import com.novell.xml.util.NamespaceName;

/**
 * Holds only static constants; being abstract, it cannot be instantiated.
 */
public abstract class GCVDtd {

	/**
	 * Names of the value types, as written in a definition's type attribute.
	 */
	public static final String VAL_STRING = "string"; //$NON-NLS-1$
	public static final String VAL_BOOLEAN = "boolean"; //$NON-NLS-1$
	public static final String VAL_INTEGER = "integer"; //$NON-NLS-1$
	public static final String VAL_REAL = "real"; //$NON-NLS-1$
	public static final String VAL_DN = "dn"; //$NON-NLS-1$
	public static final String VAL_ENUM = "enum"; //$NON-NLS-1$
	public static final String VAL_PASSWORD_REF = "password-ref"; //$NON-NLS-1$
	public static final String VAL_DN_REF = "dn-ref"; //$NON-NLS-1$
	public static final String VAL_LIST = "list"; //$NON-NLS-1$
	public static final String VAL_STRUCTURED = "structured"; //$NON-NLS-1$

	/**
	 * Values naming DN formats; VAL_CUSTOM sits alongside the fixed formats.
	 */
	public static final String VAL_LDAP = "ldap"; //$NON-NLS-1$
	public static final String VAL_SLASH = "slash"; //$NON-NLS-1$
	public static final String VAL_QUALIFIED_SLASH = "qualified-slash"; //$NON-NLS-1$
	public static final String VAL_DOT = "dot"; //$NON-NLS-1$
	public static final String VAL_QUALIFIED_DOT = "qualified-dot"; //$NON-NLS-1$
	public static final String VAL_CUSTOM = "custom"; //$NON-NLS-1$

	public static final String VAL_DIRXML = "dirxml"; //$NON-NLS-1$
	public static final String VAL_APPLICATION = "application"; //$NON-NLS-1$
	/**
	 * The only two texts GCSubordinates accepts as an active value under a boolean leader.
	 */
	public static final String VAL_TRUE = "true"; //$NON-NLS-1$
	public static final String VAL_FALSE = "false"; //$NON-NLS-1$

	/**
	 * Attribute names read and written with getAttributeNS(null, ...), so they carry no namespace.
	 */
	public static final String ATTR_NAME = "name"; //$NON-NLS-1$
	public static final String ATTR_DISPLAY_NAME = "display-name"; //$NON-NLS-1$
	public static final String ATTR_DISPLAY_NAME_REF = "display-name-ref"; //$NON-NLS-1$
	public static final String ATTR_DESCRIPTION_REF = "description-ref"; //$NON-NLS-1$
	public static final String ATTR_TYPE = "type"; //$NON-NLS-1$
	public static final String ATTR_DN_TYPE = "dn-type"; //$NON-NLS-1$
	public static final String ATTR_DN_DELIMS = "dn-delims"; //$NON-NLS-1$
	public static final String ATTR_DN_SPACE = "dn-space"; //$NON-NLS-1$
	public static final String ATTR_RANGE_LO = "range-lo"; //$NON-NLS-1$
	public static final String ATTR_RANGE_HI = "range-hi"; //$NON-NLS-1$
	public static final String ATTR_ACTIVE_VALUE = "active-value"; //$NON-NLS-1$
	public static final String ATTR_HIDE = "hide"; //$NON-NLS-1$
	public static final String ATTR_ITEM_SEPARATOR = "item-separator"; //$NON-NLS-1$
	public static final String ATTR_ATTR_NAME = "attr-name"; //$NON-NLS-1$
	public static final String ATTR_AUX_CLASS_NAME = "aux-class-name"; //$NON-NLS-1$
	public static final String ATTR_MULTILINE = "multiline"; //$NON-NLS-1$
	public static final String ATTR_TYPE_HINT = "type-hint"; //$NON-NLS-1$
	public static final String ATTR_MANDATORY = "mandatory"; //$NON-NLS-1$
	public static final String ATTR_DRIVER_PARAM_NAME = "driver-param-name"; //$NON-NLS-1$
	/**
	 * The four count and separator attributes used by structured values; they are omitted from the
	 * XML when at their defaults.
	 */
	public static final String ATTR_MIN_COUNT = "min-count"; //$NON-NLS-1$
	public static final String ATTR_MAX_COUNT = "max-count"; //$NON-NLS-1$
	public static final String ATTR_VALUE_SEPARATOR = "value-separator"; //$NON-NLS-1$
	public static final String ATTR_INSTANCE_SEPARATOR = "instance-separator"; //$NON-NLS-1$

	/**
	 * Element names of the document root, its definitions and their values.
	 */
	public static final String TAG_CONFIGURATION_VALUES = "configuration-values"; //$NON-NLS-1$
	public static final String TAG_DEFINITIONS = "definitions"; //$NON-NLS-1$
	public static final String TAG_DEFINITION = "definition"; //$NON-NLS-1$
	public static final String TAG_VALUE = "value"; //$NON-NLS-1$

	public static final String TAG_DESCRIPTION = "description"; //$NON-NLS-1$
	public static final String TAG_ENUM_CHOICE = "enum-choice"; //$NON-NLS-1$

	public static final String TAG_HEADER = "header"; //$NON-NLS-1$
	public static final String TAG_GROUP = "group"; //$NON-NLS-1$
	public static final String TAG_SUBORDINATES = "subordinates"; //$NON-NLS-1$
	public static final String TAG_GCV_REF = "gcv-ref"; //$NON-NLS-1$
	public static final String TAG_LIST = "list"; //$NON-NLS-1$
	public static final String TAG_ITEM = "item"; //$NON-NLS-1$
	public static final String TAG_TARGET_CLASS = "target-class"; //$NON-NLS-1$

	/**
	 * Child elements of a structured definition: one template, then instance elements under its
	 * value element.
	 */
	public static final String TAG_TEMPLATE = "template"; //$NON-NLS-1$
	public static final String TAG_INSTANCE = "instance"; //$NON-NLS-1$

	/**
	 * The xml:space attribute with its preserve value, and the namespace URI that the xml prefix
	 * is bound to by the XML standard.
	 */
	public static final String ATTR_XML_SPACE = "xml:space"; //$NON-NLS-1$
	public static final String VAL_PRESERVE = "preserve"; //$NON-NLS-1$
	public static final String XML_NAMESPACE = "http://www.w3.org/XML/1998/namespace"; //$NON-NLS-1$

	// ExpandedQNames for the above tagnames.
	public static final ExpandedQName EX_TAG_CONFIGURATION_VALUES = new ExpandedQName(NamespaceName.NULL_NAMESPACE,
			TAG_CONFIGURATION_VALUES);
	/**
	 * These names are in no namespace, which matches the null namespace used in the DOM lookups.
	 */
	public static final ExpandedQName EX_TAG_DEFINITION = new ExpandedQName(NamespaceName.NULL_NAMESPACE, TAG_DEFINITION);
	public static final ExpandedQName EX_TAG_VALUE = new ExpandedQName(NamespaceName.NULL_NAMESPACE, TAG_VALUE);

	// ExpandedQNames for the above ad hoc attributes.
	public static final ExpandedQName EX_ATTR_NAME = new ExpandedQName(NamespaceName.NULL_NAMESPACE, ATTR_NAME);
	/**
	 * Qualified forms of the name, type and display-name attributes, also in no namespace.
	 */
	public static final ExpandedQName EX_ATTR_TYPE = new ExpandedQName(NamespaceName.NULL_NAMESPACE, ATTR_TYPE);
	public static final ExpandedQName EX_ATTR_DISPLAY_NAME = new ExpandedQName(NamespaceName.NULL_NAMESPACE, ATTR_DISPLAY_NAME);
}
