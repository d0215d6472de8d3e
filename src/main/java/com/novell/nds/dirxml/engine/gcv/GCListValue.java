package com.novell.nds.dirxml.engine.gcv;

import com.novell.xml.xpath.XPathUtil;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * List GCValue class.
 */
public class GCListValue extends GCValue
{
    private List itemList = new LinkedList();
    private String separator = DEFAULT_SEPARATOR;
    private String typeHint = null;
    /** The default separator. */
    public static final String DEFAULT_SEPARATOR = ";";
    private static final String[] ALLOWED_HINTS = {"string", "boolean", "integer", "real", "dn"};

    /**
     * Create a new GCListValue.
     *
     * @param     name The GCListValue's name.
     * @exception GCVArgumentException Thrown if any arguments are invalid.
     */
    GCListValue(String name) throws GCVArgumentException
    {
        super(name, TYPE_LIST);
    }

    /**
     * XML constructor.
     *
     * @param     name The GCListValue's name.
     * @param     definition Definition of the new GCValue.
     * @exception GCVException Thrown if any parsing or state errors occur.
     */
    GCListValue(String name, Element definition) throws GCVException
    {
        super(name, TYPE_LIST);

        // getAttributeNS returns an empty string for a missing attribute, which falls back to the
        // default separator.
        separator = definition.getAttributeNS(null, "item-separator");
        if ((separator == null) || (separator.length() == 0))
        {
            separator = DEFAULT_SEPARATOR;
        }
        
        typeHint = definition.getAttributeNS(null, "type-hint");
        // An empty or unknown type-hint attribute is dropped rather than rejected, unlike
        // setTypeHint which throws.
        if (checkHint(typeHint) == false)
            typeHint = null;

        NodeList values = definition.getElementsByTagNameNS(null, "item");
        Element item;
        int i = 0;

        // The item index advances before each lookup; item(i) returns null past the end, which
        // stops the loop.
        while ((item = (Element)values.item(i++)) != null)
        {
            String itemString = XPathUtil.getNodeValue(item);

            appendListItem(itemString);
        }
        
        // appendListItem marks the value modified; clear it so freshly parsed values report no
        // changes.
        resetModified();
    }
    
    /**
     * Clone the value
     *
     * @param     name Name for the new value.
     * @return    The new GCValue.
     */
    public GCValue cloneValue(String name)
    {
        try
        {
            GCListValue newValue = new GCListValue(name);

            cloneCommon(newValue);

            newValue.separator = separator;
            newValue.typeHint = typeHint;

            Iterator it = iterator();
            while (it.hasNext())
            {
                newValue.appendListItem((String)it.next());
            }

            return newValue;
        }
        catch (GCVArgumentException gcva)
        {
            throw new IllegalCloneStateException(gcva);
        }
    }

    private static boolean checkHint(String hint)
    {
        if (hint == null)
            return true;
        
        for (int i = 0; i < ALLOWED_HINTS.length; i++)
        {
            if (ALLOWED_HINTS[i].equals(hint))
                return true;
        }
        
        return false;
    }
    
    /**
     * Sets a hint as to how the data should be interpreted.  The value may be one of
     * "string", "boolean", "integer", "real", or "dn".  No parsing is done for compliance
     * with any particular hint.
     * @param hint one of the allowed values of "string", "boolean", "integer", "real", or "dn".
     */
    public void setTypeHint(String hint)
    {
        if (checkHint(hint))
        {
            typeHint = hint;
            return;
        }
        
        throw new IllegalArgumentException("type-hint value not allowed: " + hint);
    }
    
    /**
     * Does nothing; list values are not parsed.
     *
     * @param         value IGNORED
     * @exception     GCVException Never thrown. Implemented for
     *                compatibility with super class.
     */
    public void parseValue(String value) throws GCVException
    {
    }

    /**
     * Return the list's content as a String, with items joined by the
     * list's separator.
     *
     * @return    The list as a separator-joined String.
     */
    public String getValue()
    {
        StringBuffer sb = new StringBuffer();

        Iterator it = itemList.iterator();
        while (it.hasNext())
        {
            String item = (String)it.next();

            // An empty first item leaves the buffer empty, so no separator precedes the next one;
            // e.g. items "", "a" join to "a", not ";a".
            if (sb.length() != 0)
            {
                sb.append(separator);
            }

            sb.append(item);
        }

        return sb.toString();
    }

    /**
     * Returns the "list" element.
     *
     * @param     document specifies the Document object the node is to be associated with.
     * @return    The "list" element containing each item of the list as a
     * separate "item" element.
     */
    public Node getXMLValue(Document document)
    {
        Element list = document.createElementNS(null, "list");

        Iterator it = itemList.iterator();
        
        while (it.hasNext())
        {        
            Element item = document.createElementNS(null, "item");
            list.appendChild(item);
                
            item.appendChild(document.createTextNode(((String)it.next())));
        }
        
        return list;
    }

    /**
     * Set a GCListValue's value.
     *
     * @param         value The list as a String.
     * @exception     GCVException Never thrown.
     */
    public void setValue(String value) throws GCVException
    {
        // Splits on the full separator string; e.g. with ";" the text "a;;b;" gives "a", "", "b",
        // and the trailing empty part is dropped. A null value throws when its length is read.
        itemList.clear();

        int sepLen = separator.length();
        int valueEnd = value.length();

        int itemStart = 0;

        for (int i = 0; i < valueEnd; )
        {
            // Near the end fewer characters remain than the separator length, so no match is
            // possible and the loop just advances.
            if ((valueEnd - i) >= sepLen)
            {
                if (separator.equals(value.substring(i, i+sepLen)))
                {
                    if (itemStart < i)
                    {
                        itemList.add(value.substring(itemStart, i));
                    }
                    else
                    {
                        itemList.add(""); // Empty item; store empty String.
                    }
                    i += sepLen;
                    itemStart = i;
                }
                else
                {
                    i++;
                }
            }
            else
            {
                i++;
            }
        }

        // Add any remaining chars, if not empty.
        if (itemStart < valueEnd)
        {
            itemList.add(value.substring(itemStart, valueEnd));
        }

        // Always marks modified, even if the same items result.
        modified = true;
    }

    /**
     * Retrieve the list's item separator.
     *
     * @return    The list's item separator.
     */
    public String getSeparator() {
        return separator;
    }
    
    /**
     * Set the list's item separator.
     *
     * @param     newSeparator The new separator; null restores the default.
     */
    public void setSeparator(String newSeparator)
    {
        if (newSeparator == null)
        {
            // Modified is set only when the separator actually changes; the items are not
            // re-split.
            modified = modified
                    || (separator.equals(DEFAULT_SEPARATOR) == false);
            separator = DEFAULT_SEPARATOR;
        }
        else
        {
            modified = modified || (separator.equals(newSeparator) == false);
            separator = newSeparator;
        }
    }
    
    /**
     * Append a list item to the list.
     *
     * @param     item The item to append.
     */
    public void appendListItem(String item) {
        insertListItem(item, itemList.size());
    }
    
    /**
     * Insert a list item into the list.
     *
     * @param     item The item to insert.
     * @param     insertionPoint The index where to insert the item.
     *            If insertionPoint is greater than the size of the list,
     *            it is inserted at the end.
     *            If insertionPoint is negative, it is inserted at the beginning.
     */
    public void insertListItem(String item, int insertionPoint)
    {
        // Out-of-range positions are clamped instead of rejected, so any index is accepted.
        if (insertionPoint > itemList.size())
        {
            insertionPoint = itemList.size();
        }
        else if (insertionPoint < 0)
        {
            insertionPoint = 0;
        }

        // A null item becomes an empty string, so the list never holds null and the removal test
        // below stays valid.
        if (item == null)
        {
            item = new String();
        }

        itemList.add(insertionPoint, item);
        modified = true;
    }
    
    /**
     * Remove a list item from the list.
     *
     * @param     index The index of the item to remove.
     * @return    false if index is not within the range of 0 to one less
     *            than the size of the list.
     */
    public boolean removeListItem(int index)
    {
        if ((index < 0) || (index >= itemList.size()))
        {
            return false;
        }

        boolean removed = (itemList.remove(index) != null);
        modified = modified || removed;
        
        return removed;
    }
    
    /**
     * Remove a list item from the list by referring to the item to be removed.
     *
     * @param     item The item to remove.  Must implement the equals method.
     * @param     removeAll True if all matching items should be removed.
     * @return    True if at least one item was removed from the list.
     */
    public boolean removeListItem(String item, boolean removeAll)
    {
        if (removeAll)
        {
            int i = 0;
            
            // Each call removes the first equal item; looping removes every occurrence.
            while (itemList.remove(item))
            {
                i++;
            }
            
            boolean removed = (i != 0);
            modified = modified || removed;
            
            return removed;
        }
        else
        {
            boolean removed = itemList.remove(item);
            modified = modified || removed;
            
            return removed;
        }
    }

    void addTypeXml(Element definition) throws GCVException
    {
        Document document = definition.getOwnerDocument();

        definition.setAttributeNS(null, "item-separator", separator);
        if (typeHint != null)
            definition.setAttributeNS(null, "type-hint", typeHint);
        
        Element valueElement = document.createElementNS(null, "value");
        definition.appendChild(valueElement);

        Iterator it = itemList.iterator();
        while (it.hasNext())
        {
            String item = (String)it.next();
            
            Element itemElement = document.createElementNS(null, "item");
            valueElement.appendChild(itemElement);
            // Keeps leading and trailing whitespace in each item when the XML is processed again.
            itemElement.setAttributeNS(
                        "http://www.w3.org/XML/1998/namespace",
                        "xml:space", "preserve");

            itemElement.appendChild(document.createTextNode(item));
        }
    }

    /**
     * Return an iterator over the item list.
     *
     * @return    The value's iterator.
     */
    public Iterator iterator() {
        return new ListIterator();
    }

    private class ListIterator implements Iterator
    {
        private Iterator listIt;


        ListIterator()
        {
            listIt = itemList.iterator();
        }


        public boolean hasNext()
        {
            return listIt.hasNext();
        }


        public Object next() throws NoSuchElementException
        {
            return listIt.next();
        }


        public void remove() throws UnsupportedOperationException,
                                    IllegalStateException
        {
            listIt.remove();

            modified = true;
        }
    }

}
