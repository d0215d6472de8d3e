package com.novell.nds.dirxml.engine.gcv;

import com.novell.nds.dirxml.util.ConfigElement;
import com.novell.nds.dirxml.util.LocalizedMessageSource;
import com.novell.xml.dom.DOMWriter;
import com.novell.xml.dom.DocumentFactory;
import com.novell.xml.dom.NodeImpl;
import com.novell.xml.parser.XMLParser;
import com.novell.xml.parser.XMLParserFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Iterator;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

/**
 * <p>
 * This class is used to handle <code>GCValue</code> definitions for use in
 * DirXML configuration documents. Each object is a List of <code>GCValue</code> objects,
 * which can be used to apply those values to a DirXML configuration document.<br><br>
 */
public class GCDefinitions extends GCList implements ConfigElement, GCOwner
{
	//-------------------------------------------------------------------------
	// Constants:
	//-------------------------------------------------------------------------
	
	private static final char TOKEN_DELIM = '~';
	
	/**
	 * Name of the list value that collects the names of conflicting
	 * definitions found during a merge.
	 */
	public static final String GC_CONFLICT_VALUE = "nds-dirxml-engine-gcv-conflict-def-val";
	
	/**
	 * Separator used between names in the conflict list value.
	 */
	public static final String DEFAULT_SEPARATOR = ";";
	
	//-------------------------------------------------------------------------
	// Static Methods:
	//-------------------------------------------------------------------------
	
	private static final boolean[] ALLOWED_DEF_TYPES = new boolean[] { 
		true,	/* UNKNOWN */
		true,	/* ASSOC_VALUE */
		true,	/* ATTR_VALUE */
		true,	/* BOOL_VALUE */
		true,	/* DN_VALUE */
		true,	/* ENUM_VALUE */
		true,	/* INT_VALUE */
		false,	/* LIST_VALUE */
		true,	/* OCTET_VALUE */
		true,	/* CLASS_VALUE */
		true,	/* STRING_VALUE */
		true,	/* TIME_VALUE */
		false,	/* DN_REF_VALUE */
		true	/* GCLS_VALUE */
	};
	
	/**
	 * Constructs a <code>GCValuesList</code> object from the XML document in
	 * <code>byte[]</code> form.
	 * 
	 * @param document contains the definitions.
	 * 
	 * @param sourceURI the URI from which this values to parse originated.
	 * 
	 * @return a <code>GCValuesList</code> object created from
	 * <code>document</code>.
	 *
	 * @throws GCVXmlParseException on a bad definitions XML.
	 */
	public static GCDefinitions construct(byte [] document, String sourceURI) 
		throws GCVException
	{
	   // Convenience entry that fills a new, empty GCDefinitions; the protected overload lets a
	   // subclass supply its own target instead.
	   return construct(document, new GCDefinitions(), sourceURI);
	}
	
	/*
	 * Constructs a <code>GCValuesList</code> object from the XML document in
	 * <code>byte[]</code> form.
	 *
	 * @param document contains the definitions.
	 *
	 * @param target contains the object that will be filled with the parsed
	 * <code>GCValue</code> objects.
	 *
	 * @param sourceURI the URI from which this values to parse originated.
	 *
	 * @return a <code>GCValuesList</code> object created from
	 * <code>document</code>.
	 *
	 * @throws GCVXmlParseException on a bad definitions XML.
	 */
	protected static GCDefinitions construct(byte [] document, 
		GCDefinitions target, String sourceURI) 
		throws GCVException
	{
		// A fresh parser per call, so nothing is shared between parses.
		XMLParser parser = XMLParserFactory.newParser();

		if(sourceURI != null)
		{
			// A context URI that is not a valid URL is ignored, and parsing goes ahead without a
			// base for relative references.
			try
			{
				parser.setContextURI(sourceURI);
			}
			catch(MalformedURLException mue)
			{
			}
		}
		
		Document xmlDoc = parser.parse(new ByteArrayInputStream(document));
				
		// Parse errors are collected by the parser and not thrown, so they must be checked here
		// before the document is used.
		if(parser.anyErrors())
		{
			throw new GCVXmlParseException(24, 
				new Object[] { parser.getErrorMsgString() });
		}
		
		// Only NodeImpl documents carry a base URI; other DOM implementations go through without
		// one.
		if(xmlDoc instanceof NodeImpl)
		{
			((NodeImpl)xmlDoc).setBaseURI(sourceURI);
		}
		
		return construct(xmlDoc, target);
	}
	
	/**
	 * Constructs a <code>GCValuesList</code> object from <code>xmlDoc</code>.
	 * 
	 * @param xmlDoc contains the definitions.
	 * 
	 * @return a <code>GCValuesList</code> object created from
	 * <code>xmlDoc</code>.
	 *
	 * @throws GCVXmlParseException on a bad definitions XML.
	 */
	public static GCDefinitions construct(Document xmlDoc) 
		throws GCVException
	{
	   return construct(xmlDoc, new GCDefinitions());
	}
	
	/**
	 * Constructs a <code>GCValuesList</code> object from <code>xmlDoc</code>.
	 * 
	 * @param xmlNode contains the definitions.
	 * 
	 * @return a <code>GCValuesList</code> object created from
	 * <code>xmlDoc</code>.
	 *
	 * @throws GCVXmlParseException on a bad definitions XML.
	 */
	public static GCDefinitions construct(Node xmlNode) 
		throws GCVException
	{
	   return construct(xmlNode, new GCDefinitions());
	}

	/*
	 * Constructs a <code>GCValuesList</code> object from <code>xmlDoc</code>.
	 *
	 * @param xmlNode contains the definitions.
	 *
	 * @param target contains the object that will be filled with the parsed
	 * <code>GCValue</code> objects.
	 *
	 * @return the <code>GCValuesList</code> object passed to the method filled
	 * with <code>xmlDoc</code>.
	 *
	 * @throws GCVXmlParseException on a bad definitions XML.
	 */
	protected static GCDefinitions construct(Node xmlNode, 
		GCDefinitions target) 
		throws GCVException
	{
		// A Document has no owner document, so a null here means xmlNode is itself the document.
		Document doc = xmlNode.getOwnerDocument();
		
		if(doc == null)
		{
			doc = (Document) xmlNode;
		}
		
		Element mainElem = null;
		
		// Only direct children are searched, and the loop stops at the first match; a nested or
		// second configuration-values element is ignored. The element must have no namespace.
		for(Node child = xmlNode.getFirstChild(); child != null
			&& mainElem == null; child = child.getNextSibling())
		{
			if(child.getNodeType() == Node.ELEMENT_NODE && 
				child.getNamespaceURI() == null &&
				child.getLocalName().equals("configuration-values"))
			{
				mainElem = (Element)child;
			}
		}
		
		if(mainElem == null)
		{
			throw new GCVXmlParseException(21, mainElem);
		}
		
		// Unlike the search above, this matches definitions elements at any depth under
		// configuration-values, so exactly one may exist in the whole subtree.
		NodeList defsParent = mainElem.getElementsByTagNameNS(null, 
			"definitions");
		
		if(defsParent.getLength() == 0)
		{
			throw new GCVXmlParseException(22, mainElem);
		}
		
		if(defsParent.getLength() > 1)
		{
			throw new GCVXmlParseException(23, mainElem);
		}
		
		return (GCDefinitions)_construct((Element)defsParent.item(0), target);
	}
	
	//-------------------------------------------------------------------------
	// Public Methods:
	//-------------------------------------------------------------------------

	/**
	 * Constructs an XML <code>Document</code> that contains the XML 
	 * configuration values structure representing the
	 * <code>GCValues</code>.
	 */
	public Document toXml() throws GCVException
	{
		Document doc = DocumentFactory.newDocument();

		toXML(doc);

		return doc;
	}
	
	/**
	 * Constructs an XML <code>Element</code> that contains the XML 
	 * configuration values structure representing the
	 * <code>GCValues</code>.
	 */
	@Override
	public Element toXML(Node parent)
	{
		try
		{
    		// The same owner-document rule as in construct: a null owner means parent is the
    		// Document.
    		Document doc = parent.getOwnerDocument();

    		if(doc == null)
    		{
				doc = (Document) parent;
    		}

			Element mainElem = doc.createElementNS(null, "configuration-values");
			parent.appendChild(mainElem);
						
			Element defsElement = doc.createElementNS(null, "definitions");
			mainElem.appendChild(defsElement);
			
			// Definitions are written in list order, so a round trip through toBytes and construct
			// keeps their order.
			for(Iterator it = this.defsList.iterator(); it.hasNext(); )
			{
				GCValue val = (GCValue)it.next();
				val.toXml(defsElement);
			}
			
			return mainElem;
		}
		catch(GCVException gcve)
		{
			// toXML(Node) cannot declare GCVException, so a failure from a value is rethrown
			// unchecked with the original as its cause.
			IllegalStateException ise = new IllegalStateException(
				"Error constructing XML for GCDefinition");
			ise.initCause(gcve);
			throw ise;
		}
	}

	/**
	 * Constructs a <code>byte[]</code> representing the contents of this
	 * object.
	 * 
	 * @throws GCVException if an XML parse error occurs.
	 * 
	 * @throws IOException upon a byte array write error.
	 */
	public byte [] toBytes() throws GCVException, IOException
	{
		Document xmlDoc = this.toXml();
		
		ByteArrayOutputStream writeStream = new ByteArrayOutputStream();
		
		// The output is UTF-8 and starts with an XML declaration, so construct(byte[], String) can
		// read it back.
		DOMWriter writer = new DOMWriter(xmlDoc, writeStream, "UTF-8");
		
		writer.setWriteDeclaration(true);
		writer.setIndent(true);
		writer.write();
		
		writeStream.close();
		
		return writeStream.toByteArray();
	}
	
	/**
	 * Applies the definitions contained in this object to the given
	 * string.
	 * 
	 * @param data contains the string to apply the definitions to in its
	 * first element; the result replaces that element.
	 * 
	 * @returns true if one or more values were restored by the source 
	 * <code>GCValuesList</code>.
	 * 
	 * @throws GCValueNotFoundException if the values cannot be substituted.
	 */
	public boolean apply(String [] data) 
		throws GCValueNotFoundException
	{
		// The string is passed only when it holds at least two '~' characters, because a single
		// '~' can never form a token or an escape.
		int index = -1;
		
		if((index = data[0].indexOf(TOKEN_DELIM)) != -1 && 
			data[0].indexOf(TOKEN_DELIM, index + 1) != -1)
		{
			String modifiedData = this.getReplacementString(null, data[0], false);
			
			if(modifiedData != null)
			{
				data[0] = modifiedData;
				return true;
			}
		}
		
		return false;
	}

	/**
	 * Applies the definitions contained in this object to the given
	 * <code>org.w3c.dom.Node</code>.
	 * 
	 * @param xmlNode contains the XML Node used in application search. All
	 * nodes starting at local source that are of type <code>Node.TEXT_node
	 * </code>, <code>Node.ELEMENT_NODE</code>, or
	 * <code>Node.PROCESSING_INSTRUCTION_NODE</code> will be checked for '~'
	 * characters.
	 * 
	 * @return true if one or more values were restored by the source 
	 * <code>GCValueList</code>.
	 * 
	 * @throws GCValueNotFoundException if the values cannot be substituted.
	 */
	public boolean apply(Node xmlNode) throws GCValueNotFoundException
	{
		boolean modded = false;
		Node next = null;
		
		// Walks xmlNode and all of its following siblings, going into each node's children.
		// Calling this on the document root covers the whole tree.
		for(Node curr = xmlNode; curr != null; curr = next)
		{
			// taken first, since a text node may be replaced below
			next = curr.getNextSibling();
			
			switch(curr.getNodeType())
			{
				case Node.ELEMENT_NODE:
				{
					// The call comes first in each "||" so it always runs, even after an earlier
					// node has set modded.
					modded = this.applyElement((Element)curr) || modded;
					break;
				}
				case Node.TEXT_NODE:
				{
					modded = this.applyTextNode((Text)curr) || modded;
					break;
				}
				case Node.PROCESSING_INSTRUCTION_NODE:
				{
					modded = this.applyProcessingInstruction(
						(ProcessingInstruction)curr) || modded;
					break;
				}
			}
			
			// This reads the children of curr after it was handled. If curr was a text node that
			// got replaced, the children of the removed node are read, and a text node has none.
			if(curr.hasChildNodes())
			{
				modded = this.apply(curr.getFirstChild()) || modded;
			}
		}
		
		return modded;
	}
	
	private boolean applyElement(Element xmlElement) 
		throws GCValueNotFoundException
	{
		boolean modded = false;
		NamedNodeMap nodeMap = xmlElement.getAttributes();
		int index = 0;
		int index2 = -1;
		Attr attr = null;
		
		// NamedNodeMap.item returns null past the end, which ends the loop.
		while((attr = (Attr)nodeMap.item(index++)) != null)
		{
			String data = attr.getValue();
			
			if((index2 = data.indexOf(TOKEN_DELIM)) != -1 && 
				data.indexOf(TOKEN_DELIM, index2 + 1) != -1)
			{
    			String modifiedData = this.getReplacementString(attr, data,
    				false);
    			
    			if(modifiedData != null)
    			{
    				modded = true;
    				attr.setValue(modifiedData);
    			}
			}
		}
		
		return modded;
	}
	
	private boolean applyTextNode(Text xmlText) 
		throws GCValueNotFoundException
	{
		String data = xmlText.getData();
		int index = -1;
		
		if((index = data.indexOf(TOKEN_DELIM)) != -1 && 
			data.indexOf(TOKEN_DELIM, index + 1) != -1)
		{
			// Placeholders are used only when the text sits directly under an element, because
			// only then can a value's XML be put in its place.
			boolean useRef = xmlText.getParentNode() != null && 
				xmlText.getParentNode().getNodeType() == Node.ELEMENT_NODE;
			
			String modifiedData = this.getReplacementString(xmlText, data, useRef);
			
			if(modifiedData != null)
			{
				int modStart = 0;
				
				// The result contains REF_TOKEN_START only when a value was substituted. A result
				// from "~~" escapes alone is set as plain text.
				if(useRef && (modStart = modifiedData.indexOf(REF_TOKEN_START)) != -1)
				{
					Document doc = xmlText.getOwnerDocument();
					DocumentFragment docFrag = doc.createDocumentFragment();
					int modEnd = 0;
					
					do
					{
						// Copies the literal text between the previous placeholder and this one.
						// An empty run makes no text node.
						if(modStart > modEnd)
						{
							docFrag.appendChild(doc.createTextNode(
								modifiedData.substring(modEnd, modStart)));
						}
						
						modStart += REF_TOKEN_START.length();
						int valEnd = modifiedData.indexOf(REF_TOKEN_END, modStart);
						
						// A placeholder with no ")" after it yields no value node. valEnd is then
						// -1, the loop stops and the rest from that marker is kept as text.
						if(valEnd == -1)
						{
							modEnd = modStart - REF_TOKEN_START.length();
							break;
						}
						
						if(valEnd != -1)
						{
    						String valName = modifiedData.substring(modStart, valEnd);
    						GCValue val = this.getValue(valName);
    						
    						if(val != null)
    						{ 
    							docFrag.appendChild(val.getXMLValue(doc));
    						}
						}

						// Both cursors move past the ")"; the next search starts from there. At
						// the end of the string the search is skipped, giving -1.
						modEnd = modStart = valEnd + 1;
						modStart = modEnd < modifiedData.length() ?  
							modifiedData.indexOf(REF_TOKEN_START, 
								modEnd) : -1;
					} while(modStart != -1);
					
					
					if(modEnd < modifiedData.length())
					{
						docFrag.appendChild(doc.createTextNode(
							modifiedData.substring(modEnd)));
					}
					
					Node curr = docFrag.getFirstChild();
					Node parent = xmlText.getParentNode();
					
					while(curr != null)
					{
						Node next = curr.getNextSibling();
						// The fragment's children are moved one at a time, taking the next sibling
						// first, because insertBefore takes each node out of the fragment.
						parent.insertBefore(curr, xmlText);
						curr = next;
					}
					
					parent.removeChild(xmlText);
					// Joins adjacent text nodes left by the split, for example literal text next
					// to a value that produced text.
					parent.normalize();
				}
				else
				{
					xmlText.setData(modifiedData);
				}

				return true;
			}
		}
		
		return false;
	}
	
	private boolean applyProcessingInstruction(ProcessingInstruction xmlPI) 
		throws GCValueNotFoundException
	{
		String data = xmlPI.getData();
		int index = -1;
		
		if((index = data.indexOf(TOKEN_DELIM)) != -1 && 
			data.indexOf(TOKEN_DELIM, index + 1) != -1)
		{
			String modifiedData = this.getReplacementString(xmlPI, data, false);
			
			if(modifiedData != null)
			{
				xmlPI.setData(modifiedData);
				
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Replaces ~name~ tokens with each value's text, or with a REF_TOKEN_START name REF_TOKEN_END
	 * placeholder when useRef is set. Outside a token, "~~" becomes a single '~'. For example,
	 * "a~~b~x~c" with x set to "1" gives "a~b1c". A lone '~' at the end is kept as is. An unclosed
	 * token such as "ab~cd" drops the text from the '~' onward. Returns null when nothing changed,
	 * so callers keep the original.
	 */
	private String getReplacementString(Node parent, String data, boolean useRef) 
		throws GCValueNotFoundException
	{
		boolean modded = false;
		StringBuffer newData = new StringBuffer(data.length() + 64);
		char[] chars = data.toCharArray();
		int start = -1;
		int end = 0;
		int index = 0;
		
		while(index < chars.length)
		{
			while(index < chars.length && chars[index] != TOKEN_DELIM)
			{
				index++;
			}
			
			// No more '~': copy the rest of the text. The outer loop then ends because index is
			// past the end.
			if(index >= chars.length)
			{
				newData.append(chars, end, chars.length - end);
				continue;
			}
			
			// The "~~" escape is recognised only outside a token, so "~~" can never name an empty
			// value.
			if(index < chars.length - 1 && start == -1 &&
				chars[index + 1] == TOKEN_DELIM)
			{
				newData.append(chars, end, index - end);
				newData.append(TOKEN_DELIM);
				
				index += 2;

				end = index;
				modded = true;
				
				continue;
			}
				
			if(start == -1)
			{
				if(index == chars.length - 1)
				{
					newData.append(chars, end, index - end);
					newData.append(TOKEN_DELIM);
					index++;
				}
				else
				{
					newData.append(chars, end, index - end);
					start = index;
					end = index;
					index++;
				}
				
				continue;
			}
			
			// The text between the opening '~' at start and the closing '~' at index is the value
			// name. "~~" never gets here, so the name always has at least one character.
			String valName = new String(chars, start + 1, index - start - 1);
			GCValue val = this.getValue(valName);
			
			// An unknown name stops the whole substitution, and nothing already replaced in this
			// string is kept.
			if(val == null)
			{
				throw new GCValueNotFoundException(valName, parent);
			}
			
			if(!useRef)
			{
				newData.append(val.getValue());
			}
			else
			{
				newData.append(REF_TOKEN_START);
				newData.append(val.getName());
				newData.append(REF_TOKEN_END);
			}
			
			index++;
			start = -1;
			end = index;
			modded = true;
		}

		if(modded)
		{
			return newData.toString();
		}
		
		return null;
	}

	
	/**
	 * Merges the specified list into this list. Values not yet present in
	 * this list are appended; the names of values that already exist are
	 * recorded in the conflict list value instead.
	 * 
	 * @param srcList the list to be merged.
	 */
	public void merge(GCDefinitions srcList)
	{
		// Values are appended by reference, not copied, so srcList and this list then share those
		// value objects.
		Iterator it = srcList.iterator();
		StringBuffer conflictBuffer = null;
		boolean firstConflict = true;
		
		while(it.hasNext())
		{
			GCValue value = (GCValue)it.next();
			
			// A name that is not here yet is appended. If appendValue still refuses it, the value
			// is dropped without any record.
			if(this.getValue(value.getName()) == null)
			{
				try
				{
					this.appendValue(value);
				}
				catch(GCVException gcve)
				{
					// Duplicate can't be appended
				}
					
				
				continue;
			}
			
			/*
			 * Conflict:
			 */
			
			if(value.getName().equalsIgnoreCase(GC_CONFLICT_VALUE))
			{
				continue;
			}
			
			if(conflictBuffer == null)
			{
				conflictBuffer = new StringBuffer();
			}
			
			if(!firstConflict)
			{
				conflictBuffer.append(DEFAULT_SEPARATOR);
			}
			
			firstConflict = false;
			conflictBuffer.append(value.getName());
		}
		
		if(conflictBuffer == null)
		{
			return;
		}
		
		try
		{
    		// The existing conflict list is extended with ";" and the new names. Removing it and
    		// adding it back puts it at the end of the list. If a value with that name is not a
    		// GCListValue, the cast throws ClassCastException, which the catches here do not
    		// handle.
    		GCListValue value = (GCListValue)this.getValue(GC_CONFLICT_VALUE);
    		
    		if(value == null)
    		{
    			value = new GCListValue(GC_CONFLICT_VALUE);
    			value.setValue(conflictBuffer.toString());
    		}
    		else
    		{
    			StringBuffer temp = new StringBuffer();
    			temp.append(value.getValue());
    			temp.append(DEFAULT_SEPARATOR);
    			temp.append(conflictBuffer);
    		
    			this.removeValue(value);
    			value.setValue(temp.toString());
    		}
    		
			this.appendValue(value);
		}
		catch(GCVArgumentException gcve)
		{
			// invalid conflict definition name
		}
		catch(GCVException gcve)
		{
			// value name already exists.
		}
	}

	/**
	 * Localizes all internationalized definitions that are contained in this
	 * list.
	 * 
	 * @param messageSource contains the message resource bundle to use to
	 * localize with.
	 */
	public void localize(LocalizedMessageSource messageSource)
	{
		for(Iterator e=iterator();e.hasNext();)
		{
			GCValue val = (GCValue)e.next();
			val.localize(messageSource);
		}
	}
	
	/**
	 * @see com.novell.nds.dirxml.engine.gcv.GCOwner#checkAllowedType(int)
	 */
	@Override
	public boolean checkAllowedType(int defType)
	{
		try
		{
			// Indexed by the numeric type code. Any code outside the table, including a negative
			// one, counts as not allowed instead of failing.
			return this.allowedDefTypes[defType];
		}
		catch(ArrayIndexOutOfBoundsException aioe)
		{
			// type not allowed.
			return false;
		}
	}

	//-------------------------------------------------------------------------
	// Member Declarations
	//-------------------------------------------------------------------------

	boolean[] allowedDefTypes = ALLOWED_DEF_TYPES;

	/**
	 * The placeholder start is a string unlikely to occur in real text, because any occurrence in
	 * the substituted text is treated as a placeholder.
	 */
	private static final String REF_TOKEN_START = "&^%$#(";
	private static final String REF_TOKEN_END = ")";
}
