/*
 * Builds checked exceptions for GC value handling that carry a numeric error code, an optional
 * value name and an optional DOM node. Each constructor forms its message before the object
 * exists, through static helpers. The code, as a decimal string, is the key into a shared
 * localized message source, with optional parameters. If the lookup yields null or an empty
 * string, the bare code becomes the message. When a node is given, a source-location line may be
 * appended.
 */
package com.novell.nds.dirxml.engine.gcv;

import com.novell.nds.dirxml.util.LocalizedMessageSource;
import com.novell.xml.dom.NodeImpl;

import org.w3c.dom.Node;

public class GCVException extends Exception
{
  private static LocalizedMessageSource messageSource = new LocalizedMessageSource(
    "com.novell.nds.dirxml.engine.gcv.GCVException");

  /**
   * Codes count up from 1, so message keys run "1" to "4" for value content errors, "11" to "37"
   * for definition errors and "51" for value operations; the gaps between groups are never
   * assigned.
   */
  private static final int ERR_START						= 1;
  public  static final int ERR_VALUE_NULL		 			= ERR_START;
  public  static final int ERR_VALUE_INVALID_CHAR		 	= ERR_START + 1;
  public	static final int ERR_VALUE_OUT_OF_RANGE		 	= ERR_START + 2;
  public	static final int ERR_VALUE_INCOMPLETE             = ERR_START + 3;
    public  static final int ERR_MISSING_DISPLAY_NAME 	    = ERR_START + 10;
    public  static final int ERR_MISSING_ENUM_CHOICES 	    = ERR_START + 11;
    public  static final int ERR_DUPLICATE_ENUM_CHOICE 	    = ERR_START + 12;
    public  static final int ERR_INVALID_TYPE_SPECIFIER     = ERR_START + 13;
    public  static final int ERR_DUPLICATE_VALUE_NAME 	 	= ERR_START + 14;
    public  static final int ERR_INSERTION_POINT_NOT_FOUND  = ERR_START + 15;
    public  static final int ERR_BAD_DN_FORMAT              = ERR_START + 16;
    public  static final int ERR_BAD_DN_DELIMS              = ERR_START + 17;
    public  static final int ERR_BAD_RANGE_VALUE            = ERR_START + 18;
    public  static final int ERR_INVALID_NAME               = ERR_START + 19;
    public  static final int ERR_MISSING_DOCUMENT_ELEMENT   = ERR_START + 20;
    public  static final int ERR_MISSING_DEFINITIONS_ELEMENT
                                                            = ERR_START + 21;
    public  static final int ERR_MULTIPLE_DEFINITIONS_ELEMENT
                                                            = ERR_START + 22;
    public  static final int ERR_BAD_XML                    = ERR_START + 23;
    public  static final int ERR_MISSING_ACTIVE_VALUE       = ERR_START + 24;
    public  static final int ERR_INVALID_GROUP_LEADER       = ERR_START + 25;
    public  static final int ERR_INVALID_ACTIVE_VALUE       = ERR_START + 26;
    public  static final int ERR_SUBORDINATE_NOT_ALLOWED    = ERR_START + 27;
    public  static final int ERR_TYPE_NOT_ALLOWED_HERE      = ERR_START + 28;
    public  static final int ERR_HEADER_NOT_ALLOWED_HERE    = ERR_START + 29;
    public  static final int ERR_REFERENCE_NOT_ALLOWED_HERE = ERR_START + 30;
    public  static final int ERR_MUST_BE_TRUE_OR_FALSE      = ERR_START + 31;
    public  static final int ERR_BAD_DN_SPACE               = ERR_START + 32;
    public  static final int ERR_MISSING_TEMPLATE           = ERR_START + 33;
    public static final int ERR_INVALID_INSTANCE_COUNT = ERR_START+34;
    public static final int ERR_INVALID_INSTANCE_VALUE = ERR_START+35;
    public static final int ERR_MISSING_INSTANCE_VALUE = ERR_START+36;

  // Value operation errors
    public  static final int ERR_VALUE_REFERENCE_NOT_FOUND
                                                        = ERR_START + 50;

  /**
   * Message keys for the appended location text; the LN variant also takes the line number as its
   * second parameter.
   */
  private static final String MSG_XML_LOCATION = "gce_xloc";

  private static final String MSG_XML_LOCATION_LN = "gce_xlocln";

  private int code;

  /**
   * Set only by the constructors that take a GCValue, and null for every other constructor.
   */
  private String valueName;

  /**
   * Stays null unless a constructor receives a node; it feeds both the location in the message and
   * getNode.
   */
  private Node node = null;

  public GCVException(int code)
  {

    super(_getMessage(code));

    this.code = code;

    this.valueName = null;
  }

  public GCVException(int code, Node node)
  {

    super(_getMessage(code, node));

    this.code = code;

    this.valueName = null;

    this.node = node;
  }

  /**
   * The value's name is the only message parameter and is also stored; a null value throws
   * NullPointerException before super completes.
   */
  public GCVException(int code, GCValue value)
  {

    super (_getMessage (code, new Object []{ value.getName () }));

    this.code = code;

    this.valueName = value.getName ();
  }

  public GCVException(int code, GCValue value, Node node)
  {

    super (_getMessage (code, new Object []{ value.getName () }, node));

    this.code = code;

    this.valueName = value.getName ();

    this.node = node;
  }

  public GCVException(int code, Object [] parms)
  {

    super (_getMessage (code, parms));

    this.code = code;

    this.valueName = null;
  }

  public GCVException(int code, Object [] parms, Node node)
  {

    super (_getMessage (code, parms, node));

    this.code = code;

    this.valueName = null;

    this.node = node;
  }


  public int getCode()
  {

    return (this.code);
  }

  public String getValueName()
  {

    return (this.valueName);
  }

  public Node getNode()
  {

    return(this.node);
  }

  private static String getNodeString(Node node)
  {
    String msg = null;

    if (node != null && node instanceof NodeImpl)
    {
      NodeImpl nodeImpl = (NodeImpl) node;

      String baseURI = nodeImpl.getBaseURI();

      if (baseURI != null)
      {
        int lineNumber = nodeImpl.getLineNumber();

        if (lineNumber > 0)
          msg = messageSource.getMessage(MSG_XML_LOCATION_LN,
                                         new Object [] {
                                           baseURI,Integer.toString(lineNumber)});
        else
          msg = messageSource.getMessage(MSG_XML_LOCATION,
                                         new Object [] {baseURI});
      }
    }

    return(msg);
  }

  /**
   * Looks the code up with no parameters; if code 24 has no entry, the message is just "24".
   */
  private static String _getMessage(int code)
  {
    String msg;

    msg = messageSource.getMessage (Integer.toString (code), null);

    if (msg == null || msg.length () == 0)

        msg = Integer.toString(code);

    return (msg);
  }

  /**
   * Same fallback as the single-argument form, then adds the location on its own line, so callers
   * get the plain message whenever getNodeString gives null.
   */
  private static String _getMessage(int code, Node node)
  {
    String msg;

    msg = messageSource.getMessage(Integer.toString(code), null);

    if (msg == null || msg.length() == 0)

        msg = Integer.toString(code);

    String nodeMsg = getNodeString(node);
    if (nodeMsg != null)
    {
      // The char plus String yields string concatenation, placing the location after a newline.
      msg += '\n' + nodeMsg;
    }

    return(msg);
  }

  /**
   * Parameters go to the message source unchanged; the fallback to the bare code ignores them.
   */
  private static String _getMessage(int code, Object [] params)
  {
    String msg;

    msg = messageSource.getMessage(Integer.toString(code), params);

    if (msg == null || msg.length () == 0)

        msg = Integer.toString(code);

    return (msg);
  }

  /**
   * Combines parameter substitution with the node location, in the same order as the node-only
   * overload.
   */
  private static String _getMessage(int code, Object [] params, Node node)
  {
    String msg;

    msg = messageSource.getMessage (Integer.toString (code), params);

    if (msg == null || msg.length() == 0)

        msg = Integer.toString(code);

    String nodeMsg = getNodeString(node);
    if (nodeMsg != null)
    {
      msg += '\n' + nodeMsg;
    }

    return (msg);
  }
}
