package com.novell.nds.dirxml.engine.rules.util;

import com.novell.nds.dirxml.engine.XdsUtil;
import com.novell.nds.dirxml.util.LocalizedMessageSource;
import com.novell.xsl.util.Util;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Constructs display strings for a condition, token, or do action.
 * When constructed for a Locale, this class uses a LocalizedMessageSource
 * built from the DisplayString resources for that Locale; otherwise no
 * translation occurs.
 */
public class DisplayString
{
	/**
	 * Null means untranslated mode: message ids are displayed as is and password text is masked.
	 */
	private LocalizedMessageSource messageSource;

	/**
	* Construct this object without a messageSource. This class can only format
	* strings using specifically supplied strings.
	*/
	public DisplayString()
	{
		messageSource = null;
		// Fixed punctuation used when there is no message source; the Locale constructor loads the
		// same keys from resources.
		OPEN_TOKEN = "(";
		OPEN_ARG = "(";
		OPEN_ACTION = "(";
		CLOSE_TOKEN = ")";
		CLOSE_ARG = ")";
		CLOSE_ACTION = ")";
		OPEN_ATTR_ARG = "=";
		CLOSE_ATTR_ARG = "";
		CLOSE_QUOTE = "\"";
		OPEN_QUOTE = "\"";
		// Start curly brace for structured or composite args
		OPEN_STRUCTURE = "{";
		// End curly brace for structured or composite args
		CLOSE_STRUCTURE = "}";		
		ARG_SEPARATOR = ",";
		CONCAT_OP = "+";
		AND_OP="&&";
		OR_OP="||";
	}

	/**
	* Construct this object using a LocalizedMessageSource which is
	* constructed using the DisplayString resources for a Locale.
	* @param locale - the Locale for which to instanciate a LocalizedMessageSource
	*/
	public DisplayString(Locale locale)
	{		
		// Instanciate a LocalizedMessageSource
		messageSource = new LocalizedMessageSource(
		DisplayString.class.getName(), locale);

		// Get the translated strings
		OPEN_ACTION = messageSource.getMessageString("open-action");
		CLOSE_ACTION = messageSource.getMessageString("close-action");
		OPEN_ATTR_ARG = messageSource.getMessageString("open-attr-arg");
		CLOSE_ATTR_ARG = messageSource.getMessageString("close-attr-arg");
		OPEN_ARG = messageSource.getMessageString("open-arg");
		CLOSE_ARG = messageSource.getMessageString("close-arg");
		OPEN_TOKEN = messageSource.getMessageString("open-token");
		CLOSE_TOKEN = messageSource.getMessageString("close-token");
		OPEN_QUOTE = messageSource.getMessageString("open-quote");
		CLOSE_QUOTE = messageSource.getMessageString("close-quote");
		OPEN_STRUCTURE = messageSource.getMessageString("open-structure");
		CLOSE_STRUCTURE = messageSource.getMessageString("close-structure");
		ARG_SEPARATOR = messageSource.getMessageString("arg-separator");		
		CONCAT_OP = messageSource.getMessageString("concat-op");
		AND_OP = messageSource.getMessageString("and-op");
		OR_OP = messageSource.getMessageString("or-op");
	}

	/**
	* Construct a display string representing an if-* or not-if-* condition.
	* @param condition - the Element representing the condition.
	* @return String - the display string.
	*/
	public String getConditionString(
		Element condition )
	{
		// Determine the first part of the operation "if-attr: name = "cn"
		// This is the "if-attr: name " part:
		String conditionType;	
		
		if (messageSource != null)
		{
			Object[] parms = {condition.getAttribute("name")};
			// The localized pattern for the condition element name receives its name attribute,
			// for example if-attr with name cn.
			conditionType = messageSource.getMessage(condition.getNodeName(), parms);
		}
		else
		{
			conditionType = condition.getNodeName() + ' ';
			String name = condition.getAttribute("name");
		
			if (name.length() != 0)
			{
				conditionType += "'" + name + "' ";
			}
		}
		// Determine the operator: "= "cn""
		String op = condition.getAttribute("op");
		String mode = condition.getAttribute("mode");

		String value = "";


		// Only these operators carry a compared value; others, such as available, end up with an
		// empty value.
		if (op.endsWith("equal")
		|| op.endsWith("true")
		|| op.endsWith("changing-from")
		|| op.endsWith("changing-to")
		|| op.endsWith("in-container")
		|| op.endsWith("in-subtree")
		|| op.endsWith("lt")
		|| op.endsWith("gt"))
		{
			// Structured mode renders as {given="Jo",sn="Li"}, one name="value" pair per component
			// in document order.
			if (mode.equals("structured"))
			{
				StringBuffer buf = new StringBuffer();
				// Push on the open structure brace
				buf.append(OPEN_STRUCTURE);
				// For each structured component
				NodeList structureNodes = condition.getElementsByTagName("component");
				int i = 0;
				Element subNode = (Element) structureNodes.item(i++);
				while (subNode != null)
				{
					// Get the component name
					buf.append(subNode.getAttribute("name"));
					// Start the equal sign
					buf.append(OPEN_ATTR_ARG);
					// Push on a open quote
					buf.append(OPEN_QUOTE);
					// Get and push on the component value
					buf.append(Util.getXSLStringValue(subNode));
					// Push on a close quote
					buf.append(CLOSE_QUOTE);
					// Push on the close attr arg
					buf.append(CLOSE_ATTR_ARG);
					subNode = (Element) structureNodes.item(i++);
					if (subNode != null)
					{
						// Push on the arg separator
						buf.append(ARG_SEPARATOR);
					}
				}
				// Push on the close structure brace
				buf.append(CLOSE_STRUCTURE);
				value = buf.toString();
			}
			else if (isConditionWithArgs)
			{
				value = OPEN_QUOTE + getValueString(condition) + CLOSE_QUOTE;
			}
			else
			{
				value = OPEN_QUOTE + Util.getXSLStringValue(condition) + CLOSE_QUOTE;
			}
		}

		// In regex mode equal becomes match and not-equal becomes not-match before it is
		// translated.
		if (op.endsWith("equal")
		&& mode.equals("regex"))
		{
			if (op.startsWith("not-"))
				op = "not-match";
			else
				op = "match";
		}
		
		// Translate the operation if we can
		String opString = getMessageString(op);
		
		String conditionString;
		if (messageSource != null)
		{
			Object[] parms = {conditionType, opString, value};

			conditionString = messageSource.getMessage( IF, parms);
		}
		else
		{
			conditionString = conditionType + opString;
			// An empty value leaves no trailing space, e.g. "if-attr 'cn' available".
			if (value.length() != 0)
			{
				conditionString += ' ' + value;
			}
		}
		// trim removes edge whitespace that localized patterns or empty parts may leave.
		return conditionString.trim();
	}


	// Construct an display string representing statments containing conditions.
	public String getConditionsString(
		Element parent )
	{
		StringBuffer buf = new StringBuffer();

		Node condition = parent.getFirstChild();
		while (condition != null)
		{	
			if (condition.getNodeType() == Node.ELEMENT_NODE
			&& (condition.getNodeName().equals("and")
			|| condition.getNodeName().equals("or")))
			{
				// Only and/or children count; each one after the first is prefixed with OR_OP for an
				// and group and AND_OP for an or group, as and groups are ORed and or groups ANDed.
				if (buf.length() != 0)
				{
					// Add operand
					buf.append(condition.getNodeName().equals("and") ? OR_OP : AND_OP );
				}
				
				buf.append(getConditionGroupString((Element)condition));
			}
			condition = condition.getNextSibling();
		}
		return buf.toString();
	}

	// Construct an display string representing statments containing conditions.
	public String getConditionGroupString(
		Element parent )
	{
		StringBuffer buf = new StringBuffer();

		// Within an and group the members are joined with AND_OP, and within an or group with
		// OR_OP.
		String operand = parent.getNodeName().equals("and") ? AND_OP : OR_OP;
		// Add open action operand
		buf.append(OPEN_ACTION);

		Node condition = parent.getFirstChild();
		while (condition != null)
		{
			boolean isCondition = 
			condition.getNodeType() == Node.ELEMENT_NODE
			&& condition.getNodeName().startsWith(IF);
			if (isCondition)
			{
				// Nothing has been added beyond the opening bracket until this length changes, so
				// no operator comes before the first condition.
				if (buf.length() != OPEN_ACTION.length())
				{
					// Add operand
					buf.append(operand);
				}	
				buf.append(getConditionString((Element)condition));
			}
			condition = condition.getNextSibling();
		}
		buf.append(CLOSE_ACTION);

		return buf.toString();
	}

	// Construct an display string representing a token.
	public String getTokenString(
		Element token )
	{
		StringBuffer buf = new StringBuffer();
		String tokenName = token.getNodeName();
		if (tokenName.equals(TOKEN_TEXT))
		{
			boolean suppressed=false;
			buf.append(OPEN_QUOTE);
			// Passwords are masked only in untranslated mode, and only for text directly under an
			// arg-string of a set-password action.
			if (messageSource == null)
			{
				//suppress password strings.  Check that the token
				//parent is an arg-string whose parent is a
				//do-set-dest-password or do-set-src-password action.
				Node parent = token.getParentNode();
				if (parent != null)	//arg-string
				{
					if(parent.getNodeName().equals("arg-string"))
					{
						parent = parent.getParentNode();
						// Action
						if (parent != null)	//action
						{
							if ((parent.getNodeName().equals("do-set-dest-password"))
							|| (parent.getNodeName().equals("do-set-src-password")))
							{
								suppressed = true;
								buf.append("-- suppressed --");
							}
						}
					}
				}
			}
			if (!suppressed)
			{
				buf.append(Util.getXSLStringValue(token));
			}
			buf.append(CLOSE_QUOTE);
		}
		else
		{
			buf.append(getMessageString(tokenName));
			buf.append(OPEN_TOKEN);

			String argString = getArgsString(token);
			buf.append(argString);

			String tokenString = getTokensString(token);
			// Tokens follow the args, with a separator only when both parts are non-empty.
			if (tokenString.length() != 0)
			{
				if (argString.length() != 0)
				{
					buf.append(ARG_SEPARATOR);
				}
				buf.append(tokenString);
			}
			buf.append(CLOSE_TOKEN);
		}
		return buf.toString();
	}

	// Construct an display string representing an arg.
	public String getArgString(
		Element argument )
	{
		StringBuffer buf = new StringBuffer();

		String argName = argument.getNodeName();
		if (argName.equals("arg-value") || argName.equals("arg-string"))
		{
			if (argName.equals("arg-value")
			&& argument.getAttribute("type").equals("structured"))
			{
				// Push on the open structure brace
				buf.append(OPEN_STRUCTURE);
				// For each structured component
				NodeList structureNodes = argument.getElementsByTagName("arg-component");
				int i = 0;
				Element subNode = (Element) structureNodes.item(i++);
				while (subNode != null)
				{
					// Get the component name
					buf.append(subNode.getAttribute("name"));
					// Start the equal sign
					buf.append(OPEN_ATTR_ARG);
					
					// The component's tokens are shown, or an empty quoted pair when there are
					// none.
					String tokenString = getTokensString(subNode);
					if (tokenString.length() != 0)
					{
						buf.append(tokenString);
					}
					else
					{
						// Push on a open quote
						buf.append(OPEN_QUOTE);
						// Push on a close quote
						buf.append(CLOSE_QUOTE);
					}
					// Push on the close attr arg
					buf.append(CLOSE_ATTR_ARG);
					subNode = (Element) structureNodes.item(i++);
					if (subNode != null)
					{
						// Push on the arg separator
						buf.append(ARG_SEPARATOR);
					}
				}
				// Push on the close structure brace
				buf.append(CLOSE_STRUCTURE);
			}
			else
			{
				// An argument may have tokens as children
				String tokenString = getTokensString(argument);
				if (tokenString.length() != 0)
				{
					buf.append(tokenString);
				}
				else
				{
					buf.append(OPEN_QUOTE);
					buf.append(CLOSE_QUOTE);
				}
			}
		}
		else
		{
			buf.append(getMessageString(argName));
			buf.append(OPEN_ARG);

			// arg-actions and arg-conditions children are rendered as nested actions or
			// conditions, not as plain args.
			if (argName.equals("arg-actions"))
			{
				buf.append(getActionsString(argument));
			}
			else if (argName.equals("arg-conditions"))
			{
				buf.append(getConditionsString(argument));
			}
			else
			{
				String argString = getArgsString(argument);
				buf.append(argString);

				String tokenString = getTokensString(argument);
				if (tokenString.length() != 0)
				{
					if (argString.length() != 0)
					{
						buf.append(ARG_SEPARATOR);
					}
					buf.append(tokenString);
				}
			}
			buf.append(CLOSE_ARG);
		}
		return buf.toString();
	}

	// Construct an display string representing an action.
	public String getActionString(
		Element action )
	{
		return getActionString(action, true);
	}
	// Construct an display string representing an action.
	public String getActionString(
		Element action,
		boolean recursive )
	{
		StringBuffer buf = new StringBuffer(getMessageString(action.getNodeName()));
		buf.append(OPEN_ACTION);

		String argString = getArgsString(action, recursive);
		
		buf.append(argString);
		
		buf.append(CLOSE_ACTION);

		return buf.toString();
	}

	// Construct an display string representing an array of args.
	public String getArgsString(
		Element parent )
	{
		return getArgsString(parent, true);
	}

	// Construct an display string representing an array of args.
	public String getArgsString(
		Element parent,
		boolean recursive )
	{
		StringBuffer buf = new StringBuffer();

		// First set the name attributes
		NamedNodeMap nodes = parent.getAttributes();
		// Special attributes are listed first, by value only and in the fixed order of
		// specialAttrs, whatever order they have in the document.
		Iterator i = specialAttrs.iterator();
		while (i.hasNext())
		{
			String attrName = (String)i.next();
			Node attr = nodes.getNamedItem(attrName);
			if (attr != null)
			{
				if (buf.length() != 0)
				{
					buf.append(ARG_SEPARATOR);
				}

				buf.append(OPEN_QUOTE);
				buf.append(attr.getNodeValue());
				buf.append(CLOSE_QUOTE);
			}
		}

		// If there are attributes
		int j = 0;
		Node attr = nodes.item(j++);
		while (attr != null)
		{
			// Get the name of the attribute
			String attrName = attr.getNodeName();
			// Other attributes appear as name=value; xml:space is never shown.
			if (!specialAttrs.contains(attrName)
			&& !attrName.equals(XML_SPACE))
			{
				String displayName = getMessageString(attrName);

				if (buf.length() != 0)
					buf.append(ARG_SEPARATOR);

				buf.append(displayName);
				buf.append(OPEN_ATTR_ARG);

				buf.append(OPEN_QUOTE);
				buf.append(attr.getNodeValue());
				buf.append(CLOSE_QUOTE);
				buf.append(CLOSE_ATTR_ARG);
			}
			attr = nodes.item(j++);
		}

		// For each argument
		Node arg = parent.getFirstChild();
		while (arg != null)
		{
			// With recursive false, nested arg-actions and arg-conditions are left out so only the
			// action's own args are shown.
			if (arg.getNodeType() == Node.ELEMENT_NODE
			&& arg.getNodeName().startsWith(ARG) && (recursive == true ||
			(! (arg.getNodeName().equals("arg-actions") || arg.getNodeName().equals("arg-conditions")))))
			{
				if (buf.length() != 0)
					buf.append(ARG_SEPARATOR);

				buf.append(getArgString((Element)arg));
			}
			arg = arg.getNextSibling();
		}

		return buf.toString();
	}

	// Construct an display string representing an array of tokens.
	public String getTokensString(
		Element parent )
	{
		StringBuffer buf = new StringBuffer();

		Node token = parent.getFirstChild();
		while (token != null)
		{	
			
			if (token.getNodeType() == Node.ELEMENT_NODE
			&& token.getNodeName().startsWith(TOKEN))
			{
				// Tokens that follow are joined with CONCAT_OP, e.g. "a"+"b".
				if (buf.length() != 0)
					// Add concatnation operand
					buf.append(CONCAT_OP);
				
				buf.append(getTokenString((Element)token));
			}
			token = token.getNextSibling();
		}
		return buf.toString();
	}
	
	// Construct an display string representing an array of actions.
	public String getActionsString(
		Element parent )
	{
		StringBuffer buf = new StringBuffer();

		Node action = parent.getFirstChild();
		while (action != null)
		{
			if (action.getNodeType() == Node.ELEMENT_NODE
			&& action.getNodeName().startsWith(DO))
			{
				if (buf.length() != 0)
					buf.append(ARG_SEPARATOR);

				buf.append(getActionString((Element)action));
			}
			action = action.getNextSibling();
		}
		return buf.toString();
	}

	/**
	* Translate a message string using the messageSource.
	* If not defined then return id.
	* @return String - the translated message string.
	*/
	private String getMessageString(String id)
	{
		if (messageSource != null)
			return messageSource.getMessageString(id);
		else
			return id;
	}
	// Set the flag indicating that condition values are taken from a value child element
	public void setIsConditionWithArgs(boolean val)
	{
		isConditionWithArgs = val;
	}

	private String getValueString(Element element)
	{
		// check for a value element
		NodeList valueList = element.getElementsByTagNameNS(null,"value");
		int valueCount = valueList.getLength();
		if (valueCount > 0)
		{
			return XdsUtil.getNodeText(valueList.item(0));
		}
		return "";
	}
	private String OPEN_ACTION;
	private String CLOSE_ACTION;
	private String OPEN_ATTR_ARG;
	private String CLOSE_ATTR_ARG;
	private String OPEN_ARG;
	private String CLOSE_ARG;
	private String OPEN_TOKEN;
	private String CLOSE_TOKEN;
	private String OPEN_QUOTE;
	private String CLOSE_QUOTE;
	private String OPEN_STRUCTURE;
	private String CLOSE_STRUCTURE;
	private String ARG_SEPARATOR;
	private String CONCAT_OP;
	private String AND_OP;
	private String OR_OP;

	private boolean isConditionWithArgs = false;

	private static final String NAME = "name";
	private static final String SRC_NAME = "src-name";
	private static final String DEST_NAME = "dest-name";
	private static final String OP = "op";
	private static final String MODE = "mode";
	private static final String REGEX = "regex";
	private static final String EXPRESSION = "expression";
	private static final String REPLACE_WITH = "replace-with";
	private static final String TYPE = "type";
	private static final String XML_SPACE = "xml:space";
	private static final String TABLE = "table";
	private static final String SRC = "src";
	private static final String DEST = "dest";
	private static final String DELIMITER = "delimiter";

	private static final String EQUAL = "equal";
	private static final String TRUE = "true";
	private static final String CHANGING_FROM = "changing-from";
	private static final String CHANGING_TO = "changing-to";
	private static final String IN_CONTAINER = "in-container";
	private static final String IN_SUBTREE = "in-subtree";
	private static final String LT = "lt";
	private static final String GT = "gt";
	private static final String COMPONENT = "component";
	private static final String STRUCTURED = "structured";

	private static final String TOKEN_TEXT = "token-text";
	private static final String ARG_ACTIONS = "arg-actions";
	private static final String ARG_CONDITIONS = "arg-conditions";
	private static final String ARG_STRING = "arg-string";
	private static final String ARG_VALUE = "arg-value";
	private static final String ARG_COMPONENT = "arg-component";

	private static final String IF = "if";
	private static final String NOT = "not-";
	private static final String ARG = "arg-";
	private static final String TOKEN = "token-";
	private static final String DO = "do-";

	private static final String MATCH = "match";
	private static final String NOT_MATCH = "not-match";

	private static final String AND = "and";
	private static final String OR = "or";

	/**
	 * The order of this list sets the order of attribute values in getArgsString.
	 */
	private static List specialAttrs = Arrays.asList(new String[]{
		NAME, SRC_NAME, DEST_NAME, EXPRESSION, REGEX,
		REPLACE_WITH, TABLE, SRC, DEST, DELIMITER });

}
