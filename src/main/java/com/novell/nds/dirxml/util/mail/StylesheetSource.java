package com.novell.nds.dirxml.util.mail;

import com.novell.xml.dom.NodeImpl;
import com.novell.xsl.ErrorHandler;
import com.novell.xsl.Stylesheet;
import com.novell.xsl.XSLException;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.TreeMap;

import org.w3c.dom.Document;

/**
 * Manages and holds the set of stylesheets loaded from xml documents.
 * <br /><br />
 * The loaded stylesheets are cached by path and by base URI.<br />
 * Each cached stylesheet object is bound to the thread that is using it
 * and needs to be released by a dedicated method
 * (see {@link #releaseStylesheet}).
 */
public class StylesheetSource extends XmlDocumentSource
{
	/**
	 * Both maps hold the same list object for a path. mapByURI is keyed by the base URI of the
	 * first stylesheet loaded for that path, and release looks entries up by that URI.
	 */
	private Map mapByPath = new TreeMap();
	private Map mapByURI  = new TreeMap();

	/**
	 * Constructs an instance of this class.
	 *
	 * @param dnBase  Caller's driver distinguished name for directory contents.
	 * @param pathBase  Caller's driver path name for file contents.
	 */
	public StylesheetSource(String dnBase, File pathBase)
	{
		super(dnBase, pathBase);
	}

	/**
	 * Gets the stylesheet at the given path.
	 * <br /><br />
	 * A cached stylesheet is returned if it is not in use by another live
	 * thread; otherwise a new stylesheet is constructed and cached.
	 * The returned stylesheet is marked as used by the calling thread.<br /><br />
	 * Caller should use {@link #releaseStylesheet} method to release the stylesheet
	 * object once it is no longer needed.
	 *
	 * @param path Path of the stylesheet document.
	 * @return The stylesheet.
	 * @exception IOException If I/O error occurs,
	 */
	public synchronized Stylesheet getStylesheet(String path)
	throws IOException
	{
		List stylesheetList = (List)mapByPath.get(path);
		if (stylesheetList != null)
		{
			Iterator it = stylesheetList.iterator();
			while (it.hasNext())
			{
				StylesheetEntry entry = (StylesheetEntry)it.next();
				Thread usingThread = entry.getInUse();
				// An entry can be reused when it is free, already held by this thread, or held by
				// a thread that has died, which reclaims entries that were never released.
				if (usingThread == null || usingThread == Thread.currentThread()
					|| !usingThread.isAlive())
				{
					entry.setInUse(Thread.currentThread());
					return entry.getStylesheet();
				}
			}
		}
		// Every cached entry is busy or none exists yet, so a new stylesheet is loaded and
		// appended.
		StylesheetEntry newEntry = new StylesheetEntry(constructStylesheet(path));
		if (stylesheetList == null)
		{
			stylesheetList = new LinkedList();
			mapByPath.put(path, stylesheetList);
			// Later entries for this path are found on release only if their base URI matches this
			// first key.
			mapByURI.put(newEntry.getStylesheet().getBaseURI().toString(), stylesheetList);
		}
		stylesheetList.add(newEntry);
		newEntry.setInUse(Thread.currentThread());
		return newEntry.getStylesheet();
	}

	/**
	 * Releases previously allocated stylesheet.
	 * <br /><br />
	 * This methods informs the stylesheet management entity that
	 * the stylesheet object is no longer used by the calling thread.
	 *
	 */
	public synchronized void releaseStylesheet(Stylesheet stylesheet)
	{
		List stylesheetList = (List)mapByURI.get(stylesheet.getBaseURI().toString());
		if (stylesheetList == null)
		{
			return;
		}
		ListIterator it = stylesheetList.listIterator();
		int count = 0;
		while (it.hasNext())
		{
			StylesheetEntry entry = (StylesheetEntry)it.next();
			if (entry.getStylesheet() == stylesheet)
			{
				// A stylesheet held by another thread is left as it is; one not found in the cache
				// is ignored.
				if (entry.getInUse() != Thread.currentThread())
				{
					return;
				}
				entry.resetInUse();
				// move the just released entry to the front of the list
				if (count != 0)
				{
					// Moving a freed entry to the front lets the next getStylesheet scan reach a
					// free entry early.
					it.remove();
					stylesheetList.add(0, entry);
				}
				return;
			}
			count++;
		}
	}

	/**
	 * Loads a stylesheet from the xml document at the given path.
	 *
	 * @param path   Path of the stylesheet document.
	 *
	 * @return The loaded stylesheet.
	 * @exception IOException If the document cannot be read or loaded as a stylesheet.
	 */
	private Stylesheet constructStylesheet(String path)
	throws IOException
	{
		try
		{
			Document stylesheetSource = getXmlDocument(path);
			// create the stylesheet with this class's class loader
			Stylesheet stylesheet = new Stylesheet(getClass().getClassLoader());
			ErrorHandler oldErrorHandler = stylesheet.getErrorHandler();
			try
			{
				// The base URI comes from the source document and is also the key that
				// releaseStylesheet uses.
				stylesheet.setBaseURI(((NodeImpl)stylesheetSource).getBaseURI());
				stylesheet.load(stylesheetSource);
			}
			finally
			{
				// The loader's error handler is restored even when load fails.
				stylesheet.setErrorHandler(oldErrorHandler);
			}
			return stylesheet;
		}
		catch (XSLException e)
		{
			// Only the text of the XSLException is kept in the IOException.
			throw new IOException(e.toString());
		}
	}

	/***************************
	 *
	 * A stylesheet object management class.
	 *
	 ***************************
	 */
	private static class StylesheetEntry
	{
		/**
		 * Constructs the stylesheet entry instance.
		 *
		 */
		StylesheetEntry(Stylesheet stylesheet)
		{
			this.stylesheet = stylesheet;
			this.inUse = null;
		}

		/**
		 * Returns the stylesheet instance.
		 *
		 */
		Stylesheet getStylesheet()
		{
			return stylesheet;
		}

		/**
		 * Returns the thread using the stylesheet, or null.
		 *
		 */
		Thread getInUse()
		{
			return inUse;
		}

		/**
		 * Sets the stylesheet instance as being used by the given thread.
		 *
		 */
		void setInUse(Thread thread)
		{
			inUse = thread;
		}

		/**
		 * Sets the stylesheet instance as not being used.
		 *
		 */
		void resetInUse()
		{
			inUse = null;
		}

		private Stylesheet stylesheet;
		private Thread inUse;
	}
}
