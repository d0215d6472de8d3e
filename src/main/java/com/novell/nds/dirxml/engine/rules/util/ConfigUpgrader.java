package com.novell.nds.dirxml.engine.rules.util;

import com.novell.xml.dom.DOMUtil;
import com.novell.xml.parser.XMLParser;
import com.novell.xml.parser.XMLParserFactory;
import com.novell.xml.util.Base64Codec;
import com.novell.xsl.util.Util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Upgrades a preconfigured driver or rule configuration.
 * <p>
 * The policies are upgraded, and the channel filters (either base-64
 * encoded in the channel attributes or wrapped in a driver-filter-xml
 * element) are upgraded into a single driver-filter-xml element in the
 * driver configuration attributes.
 */
public class ConfigUpgrader
{
	/**
	* Construct this object using an instance of the syntax provider.
	* 
	* @param	syntaxProvider	An instanciation of SyntaxProvider used to
	*							translate tokens and arg types from their 
	*							programmatic names and owners to their display
	*							names.
	* @exception UpgradeException thrown if this class fails to
	* instanciate.
	*/
	public ConfigUpgrader (	SyntaxProvider syntaxProvider )
	throws UpgradeException
	{
		ruleUpgrader = new RuleUpgrader(syntaxProvider);
		filterUpgrader = new FilterUpgrader();
	}

	/**
	 * Policies are upgraded first; then every channel filter is moved into one driver-filter-xml
	 * element under driver-configuration attributes.
	 */
	public Document upgradeConfig(Document doc)
	throws UpgradeException
	{
		// Upgrade the policies
		doc = ruleUpgrader.upgradeRules(doc);

		Node filter;
		Element filterWrapper;
		Document filterDoc;
		Object subscriberFilter = null;
		Object publisherFilter = null;
		// Move filters
		NodeList filterList = doc.getElementsByTagNameNS(null, "driver-filter");
		// Each pass removes the matched element from the document, and the live list shrinks, so
		// item(0) is always the next unhandled filter.
		while ((filterWrapper = (Element) filterList.item(0)) != null)
		{
			Object currentFilter;
			Node parent = filterWrapper.getParentNode();
			String grandParentName = parent.getNodeName();
			String channelName;
			// In spite of the name, this is the parent of the filter element.
			if ( grandParentName.equals("attributes") )
			{
				// Filter stored directly in the channel attributes
				channelName = parent.getParentNode().getNodeName();
				// Detached before decoding, so a decode failure still leaves this element out of
				// the document.
				parent.removeChild(filterWrapper);

				// Decode the filter from base-64
				String currentBase64Filter = Util.getXSLStringValue(filterWrapper);
				try
				{
					currentFilter = Base64Codec.decode(currentBase64Filter);
				}
				catch (IOException ioe)
				{
					throw new UpgradeException( ioe );
				}				
			}
			else if ( grandParentName.equals("driver-filter-xml") )
			{
				// Remove the driver-filter-xml wrapper
				Node wrapper = parent;
				Node attributes = wrapper.getParentNode();
				channelName = attributes.getParentNode().getNodeName();	
				// Removing the whole driver-filter-xml wrapper also takes the filter with it, so
				// the live list moves on.
				attributes.removeChild(wrapper);	
				currentFilter = filterWrapper;				
			}
			else
			{
				// A filter in any other place is dropped without being used, so the loop still
				// terminates.
				parent.removeChild(filterWrapper);
				continue;
			}
			// Filters under other channels are dropped; if a channel has several, the last one
			// found wins.
			if ( channelName.equals("subscriber") )
				subscriberFilter = currentFilter;
			else if ( channelName.equals("publisher") )
				 publisherFilter = currentFilter;
		}

		// If there was a filter
		if ( subscriberFilter != null || publisherFilter != null )
		{
			// Upgrade and replace filters
			filterDoc = filterUpgrader.upgradeFilters(subscriberFilter, publisherFilter);
			Element driverConfig = (Element) doc.getElementsByTagNameNS(null, "driver-configuration").item(0);
			if (driverConfig != null)
			{
				NodeList existingFilters = doc.getElementsByTagNameNS(null, "driver-filter-xml");
				Node existingFilter;
				// Every existing driver-filter-xml is removed, wherever it is, so only the
				// upgraded one remains.
				while ((existingFilter = existingFilters.item(0)) != null)
				{
					Node parent = existingFilter.getParentNode();
					parent.removeChild(existingFilter);
				}
				// Assumes driver-configuration has an attributes child; if not, appendChild throws
				// on null.
				Element attributes = (Element) driverConfig.getElementsByTagNameNS(null, "attributes").item(0);
				filter = doc.createElementNS(null, "driver-filter-xml");
				attributes.appendChild(filter);
				filter.appendChild(doc.importNode(filterDoc.getDocumentElement(), true));
			}
		}
		return doc;
	}
	

	// ======================================================================
	//                               main()
	// ======================================================================

    public static void main(
		String args[] )
    {
		// usage() exits, so execution never continues with the wrong number of arguments.
		if (args.length != 1)
		{
			usage();
		}
		
		try
		{
			// No syntax provider is passed, so rule upgrading runs without display-name
			// translation.
			ConfigUpgrader upgrader = new ConfigUpgrader(null);
			
			// Read the config
			XMLParser parser = XMLParserFactory.newParser();
			Document doc = parser.parse( new File( args[0]));
			if (doc == null || parser.anyErrors())
			{
				System.err.println( parser.getErrorMsgString() );
				System.exit(1);
			}

			// Upgrade it
			doc = upgrader.upgradeConfig(doc);

			// Print it
			Writer writer = new BufferedWriter(new OutputStreamWriter(System.out, "US-ASCII"));
			DOMUtil.printDocumentWithFormat(writer, doc);
			writer.flush();
		}
		catch (Throwable t)
		{	
			t.printStackTrace();
			System.exit(1);
		}
    }
    
    private static void usage()
    {
		System.err.println("Usage: java com.novell.nds.dirxml.engine.rules.util.ConfigUpgrader < file>");
		System.err.println("    file     file containing preconfigured driver or rule to upgrade");
		System.exit(1);
    }
	// Member objects
	RuleUpgrader ruleUpgrader;
	FilterUpgrader filterUpgrader;
}
