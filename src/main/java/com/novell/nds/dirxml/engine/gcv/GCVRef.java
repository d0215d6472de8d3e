/*
 * Models a GC value of type TYPE_GCV_REF that refers by name and may also name a driver parameter.
 * It holds no value text of its own: parseValue and setValue ignore their input, and getValue
 * returns an empty string. A driver parameter name, when present, must pass XMLUtil.isXMLName in
 * the public constructor, the XML constructor and the setter. toXml writes a gcv-ref element with
 * the name and optional driver-param-name, then the shared items.
 */
package com.novell.nds.dirxml.engine.gcv;

import com.novell.xml.util.XMLUtil;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class GCVRef extends GCValue
{
  /**
   * Null means no driver parameter, and toXml then leaves out the attribute.
   */
  private String driverParamName = null;

  public GCVRef (String name)
    throws GCVArgumentException
  {

    this (name, null);
  }

  public GCVRef (
    String name,
    String driverParamName)
    throws GCVArgumentException
  {

    super (name, TYPE_GCV_REF);

    if (driverParamName != null && !XMLUtil.isXMLName (driverParamName))

      throw (new GCVArgumentException (GCVException.ERR_INVALID_NAME));

    this.driverParamName = driverParamName;
  }

  /**
   * DOM getAttributeNS returns an empty string for a missing attribute, so the length test treats
   * absent and empty alike and leaves the field null.
   */
  GCVRef (Element definition)
    throws GCVException
  {

    super (definition.getAttributeNS (null, "name"), TYPE_GCV_REF);

    String paramName = definition.getAttributeNS (null, "driver-param-name");

    if (paramName.length () > 0)
    {

      if (!XMLUtil.isXMLName (paramName))

        throw (new GCVArgumentException (GCVException.ERR_INVALID_NAME));

      this.driverParamName = paramName;
    }
  }

  /**
   * The new name is checked by the constructor. A failure there is rethrown unchecked as
   * IllegalCloneStateException. The driver parameter name is copied directly, since it passed
   * validation when first set.
   */
  public GCValue
  cloneValue (
    String name)
  {

    try
    {

      GCVRef newValue = new GCVRef (name);

      cloneCommon (newValue);

      newValue.driverParamName = this.driverParamName;

      return ((GCValue) newValue);
    }
    catch (GCVArgumentException gcva)
    {

      throw (new GCValue.IllegalCloneStateException (gcva));
    }
  }

  public void
  parseValue (String value)
    throws GCVException
  {
  }

  public String getValue ()
  {

    return ("");
  }

  public void setValue (String value)
    throws GCVException
  {
  }

  public String getDriverParamName ()
  {

    return (this.driverParamName);
  }

  public void setDriverParamName (String driverParamName)
    throws GCVArgumentException
  {

    if (driverParamName != null && !XMLUtil.isXMLName (driverParamName))

      throw (new GCVArgumentException (GCVException.ERR_INVALID_NAME));

    // modified only ever turns on here: it stays true once set, and becomes true only when the
    // name really changes. For example, "a" to "a" leaves it false, while null to "a" or "a" to
    // null sets it.
    this.modified = this.modified ||
                    (this.driverParamName == null && driverParamName != null) ||
                    (this.driverParamName != null && driverParamName == null) ||
                    (this.driverParamName != null &&
                     driverParamName != null &&
                     !this.driverParamName.equals (driverParamName));

    this.driverParamName = driverParamName;
  }

  void addTypeXml (Element definition)
    throws GCVException
  {

    // Nothing to do here...
  }

  /**
   * Creates the element from the parent's owner document and appends it before setting attributes
   * and adding the shared items through addXmlItems.
   */
  Element toXml (Node parent)
    throws GCVException
  {

    Document document = parent.getOwnerDocument ();

    Element definition =
      document.createElementNS (null, "gcv-ref");

    parent.appendChild (definition);

    definition.setAttributeNS (null, "name", getName ());

    if (getDriverParamName () != null)

      definition.setAttributeNS (null,
        "driver-param-name", getDriverParamName ());

    addXmlItems (definition);

    return (definition);
  }
}
