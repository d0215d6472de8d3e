package com.novell.nds.dirxml.util.mail;

import com.novell.xml.dom.DOMUtil;
import com.novell.xml.dom.DocumentFactory;
import com.novell.xml.parser.XMLParser;
import com.novell.xml.parser.XMLParserFactory;
import com.novell.xml.xpath.XPathUtil;
import com.novell.xsl.ErrorHandler;
import com.novell.xsl.MessageHandler;
import com.novell.xsl.Stylesheet;
import com.novell.xsl.result.SerializerOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.StringReader;
import java.net.URL;
import java.util.Vector;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.activation.FileTypeMap;
import javax.activation.MimeType;
import javax.activation.MimeTypeParseException;
import javax.mail.MessagingException;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * A body part built from a message element: either a single named file, or a stylesheet-rendered
 * template with optional inline resources.
 */
public class MailMessagePart extends MimeBodyPart
{
  protected String mimeType = null;
  protected String language = null;
  protected String stylesheetName = null;
  protected String templateData = null;
  protected Document replacementData = null;
  protected Vector resourceList = null;
  protected String filename = null;
  protected String m_sMailTemplateDN = null;
  protected String m_sTemplateAttr = null;

  protected String encoding = null;

  MailMessage parent;

  public MailMessagePart (Element message, StylesheetSource stylesheets, MailMessage parent)
  throws HandlerException, FileNotFoundException
  {
    // parent must be set before parse, which reads its encoding and sends it warnings; construct
    // relies on every field that parse sets.
    this.parent = parent;
    parse (message, stylesheets);
    construct (stylesheets);
  }

  protected void parse (Element message, StylesheetSource stylesheets)
  throws HandlerException, FileNotFoundException
  {
    // Determine if the message is a simple message consisting of a single
    // filename, or if it is a complex message

    String temp = message.getAttribute ("mime-type");
    // getAttribute returns an empty string for a missing attribute, so empty means unset.
    if (temp.length() != 0)
      mimeType = temp;

    temp = message.getAttribute ("language");
    if (temp.length() != 0)
      language = temp;

    temp = message.getAttributeNS( null, "charset" );
    // Charset precedence here is this element's charset, then the parent's; construct can still
    // override both with the stylesheet's own encoding.
    if ( ( temp != null ) && ( temp.length() > 0 ) )
      encoding = temp;
    else if ( ( parent.encoding != null ) )
      encoding = parent.encoding;

    Node node = message.getFirstChild();
    // Only a lone text child counts as a bare filename. This path returns before a default
    // stylesheet is picked, so stylesheetName stays null and construct attaches the file as is.
    if (node == message.getLastChild() && node.getNodeType() == Node.TEXT_NODE)
    {
      // Simple message containing just a filename
      filename = XPathUtil.getNodeValue(node);
      return;
    }

    // Complex message
    for ( ; node != null ; node = node.getNextSibling())
    {
      if (node.getNodeType() != Node.ELEMENT_NODE)
        continue;

      String nodeName = node.getNodeName();

      if (nodeName.equals ("stylesheet"))
      {
        stylesheetName = XPathUtil.getNodeValue(node);
      }
      else if (nodeName.equals ("template"))
      {
          templateData = XPathUtil.getNodeValue(node);
      }
      else if (nodeName.equals ("resource"))
      {
        if (resourceList == null)
          resourceList = new Vector();
        // Resources open their files while parsing, so a missing resource file fails the whole
        // part here.
        resourceList.add (new Resource ( (Element)node, stylesheets));
      }
      else if (nodeName.equals ("filename"))
      {
        // Only one filename element is expected; if there are several,
        // the last one wins
        filename = XPathUtil.getNodeValue(node);
      }
      else if (nodeName.equals ("replacement-data"))
      {
        // A later replacement-data element replaces an earlier one; the element itself becomes the
        // document element of the copy.
        replacementData = DocumentFactory.newDocument();
        replacementData.appendChild (cloneSubtree (
          replacementData, node));
        // cloneSubtree copies by qualified name without namespace URIs, so declarations are added
        // to the copied root.
        DOMUtil.addNamespaceDecls (replacementData.getLastChild());
      }
      else
      {
        // Unknown children only produce a warning, never a failure.
        parent.addWarning ("Unrecognized element: " + nodeName);
      }
    }

    // Select default stylesheet if none was explicitly specified

    if (stylesheetName == null)
    {
      // Exact match only: "text/plain; charset=..." gets the general stylesheet.
      if (mimeType != null && mimeType.equals ("text/plain"))
      {
        stylesheetName = "process_text_template.xsl";
      }
      else
      {
        stylesheetName = "process_template.xsl";
      }
    }
  }

  protected void construct (StylesheetSource stylesheets)
  throws HandlerException
  {
    try
    {
      if (language != null)
        setContentLanguage (new String [] { language });

      // Handle content with a fixed filename

      if (filename != null)
      {
        setFileName (filename);
        // Null only for a bare-filename part; a filename element inside a complex part just names
        // the attachment, while its content still comes from the stylesheet.
        if (stylesheetName == null)
        {
          FileDataSource ds = new FileDataSource (stylesheets.resolveFilename (filename) );
          // Without a given type, FileDataSource picks one from the file name.
          if ( mimeType != null && mimeType.length() > 0 )
            ds.setFileTypeMap( new SpecifiedMimeTypeMap ( mimeType ) );
          setDataHandler (new DataHandler (ds));
          return;
        }
      }

      // Process the template and replacement data with the specified
      // stylesheet

      Stylesheet stylesheet =
        stylesheets.getStylesheet ( stylesheetName );
      // The whole rendered result is held in memory before it becomes the part's content.
      ByteArrayOutputStream stream = new ByteArrayOutputStream ();
      String contentType;
      SerializerOptions serializerOptions;
      try
      {

        Document template = null;

        if ( templateData != null )
        {
          XMLParser parser = XMLParserFactory.newParser();
          template = parser.parse(new StringReader(templateData));

          if (parser.anyErrors())
          {
            String errorMsg = parser.getErrorMsgString();
            throw new HandlerException (
                  "Error constructing template data document:\n" + errorMsg);
          }
        }

        // First, grab ourselves a SerializerOptions, making sure to set the
        // encoding right off the bat.

        serializerOptions = stylesheet.getSerializerOptions();
        if ( serializerOptions == null )
          serializerOptions = new SerializerOptions();

        // Encoding precedence: the stylesheet's output encoding, then the charset from parse, then
        // UTF-8. This value later becomes the charset parameter.
        if ( serializerOptions.getEncoding() == null )
        {
          if ( encoding == null )
          {
            // If no encoding was specified on the input message, and no
            // encoding was spec'd in the stylesheet, then specify UTF-8.
            //
            serializerOptions.setEncoding("UTF-8");
          }
          else
            serializerOptions.setEncoding ( encoding );
        }

        // Figure out the content type: the explicit MIME type if given,
        // else the stylesheet's media type, else text/plain.

        if ( mimeType == null )
        {
          // Content type precedence: the mime-type attribute, then the stylesheet's media type,
          // then text/plain.
          String stylesheetType = serializerOptions.getMediaType ();
          if ( stylesheetType == null )
            contentType = "text/plain";
          else
            contentType = stylesheetType;
        }
        else
          contentType = mimeType;

        // Now pass the SerializerOptions we got up to our stylesheet, to
        // control things like the encoding.

        stylesheet.setSerializerOptions ( serializerOptions, 1 );

        // Process the template and replacement data through the
        // stylesheet, outputting into a temporary memory stream

        stylesheet.setSerializerStream (stream);

        // The stylesheet goes back through releaseStylesheet, so its handlers and parameters are
        // restored in the inner finally, which runs before that release.
        ErrorHandler oldErrorHandler = stylesheet.getErrorHandler();
        MessageHandler oldMessageHandler = stylesheet.getMessageHandler();

        // Counts are cleared so only warnings from this run are reported afterwards.
        parent.getXSLTHandler().resetCounts();
        stylesheet.setErrorHandler ( parent.getXSLTHandler() );
        stylesheet.setMessageHandler ( parent.getXSLTHandler() );
        try
        {
          if ( template != null )
          {
            // With a template, the template is the input and replacement data is reachable only as
            // a parameter; without one, replacement data is itself the input.
            stylesheet.setParameter ( "replacement-data", replacementData );
            stylesheet.process ( template, null );
          }
          else
          {
            // Just set the replacement data as the doc we process.
            stylesheet.process ( replacementData, null );
          }
        }
        finally
        {
          stylesheet.clearParameters();
          stylesheet.setErrorHandler ( oldErrorHandler );
          stylesheet.setMessageHandler ( oldMessageHandler );
        }
      }
      finally
      {
        stylesheets.releaseStylesheet (stylesheet);
      }

      reportXSLTWarnings( parent.getXSLTHandler(), stylesheet.getBaseURI() );

      // Set the body part's data from the memory stream into which the
      // stylesheet result was output

      byte[] b = stream.toByteArray();

      // Now add a charset param to the mime type, the one we just got a
      // moment ago from the SerializerOptions.

      contentType += "; charset=" + MimeUtility.quote ( serializerOptions.getEncoding(), "()<>@,;:\\\"\t []/?=" );

      DataHandler dh = new DataHandler( new ByteArrayDataSource ( b, contentType ) );

      // With resources, the rendered body comes first in a multipart/related, followed by each
      // resource in document order so it can be referenced by Content-ID.
      if (resourceList == null || resourceList.size() == 0)
      {
        setDataHandler (dh);
      }
      else
      {
        MimeMultipart relatedPart = new MimeMultipart ("related");

        MimeBodyPart bodyPart = new MimeBodyPart ();
        bodyPart.setDataHandler (dh);
        relatedPart.addBodyPart (bodyPart);

        for (int i = 0; i < resourceList.size(); i++)
          relatedPart.addBodyPart ((Resource)resourceList.get(i));

        setContent (relatedPart);
      }
    }
    catch (Exception e)
    {
      // Every failure, including a HandlerException thrown above, is rewrapped with only its
      // toString text.
      throw new HandlerException ("Error constructing message:\n" +
        e.toString());
    }

  }

  /**
   * Keeps only the last path component, treating both slash kinds as separators on any platform.
   * "C:\mail\a.html" and "tpl/a.html" both become "a.html"; a trailing separator leaves an empty
   * name.
   */
  public void setFileName (String filename)
  throws MessagingException
  {
    // Strip away the drive and directory components, if any
    filename = filename.replace ('/', File.separatorChar);
    filename = filename.replace ('\\', File.separatorChar);
    int index = filename.lastIndexOf (File.separatorChar);
    if (index != -1)
      filename = filename.substring (index + 1);
    super.setFileName (filename);
  }

  void reportXSLTWarnings (XSLTHandler handler, URL stylesheetURI)
  {
    // If we received any warnings during XSLT processing, report them now
    if (handler.getWarningCount() > 0)
    {
      StringBuffer sb = new StringBuffer (256);
      String warnings[] = handler.getWarnings ();
      sb.append ("Warnings for stylesheet ");
      // Without a URI, the first warning follows the heading on the same line.
      if (stylesheetURI != null)
      {
        sb.append (stylesheetURI.toString());
        sb.append ('\n');
      }
      for (int i = 0; i < warnings.length; i++)
      {
        sb.append (warnings[i]);
        sb.append ('\n');
      }
      // All warnings from one run reach the parent as a single entry.
      parent.addWarning (sb.toString());
    }
  }
  /**
   * This class stores information about a resource, i.e. something used by
   * a message part but not meant to be displayed by itself, such as
   * background images, sounds, etc.
   */

  static class Resource extends MimeBodyPart
  {
    String cid = null;
    String mimeType = null;
    String filename = null;
    String language = null;

    Resource (Element resourceElement, StylesheetSource stylesheets)
    throws HandlerException, FileNotFoundException
    {
      parse (resourceElement);
      construct (stylesheets);
    }

    /**
     * cid and filename are required; mime-type and language may be empty, which is why construct
     * tests their length rather than null.
     */
    protected void parse (Element resourceElement) throws HandlerException
    {
      cid = resourceElement.getAttribute ("cid");
      mimeType = resourceElement.getAttribute ("mime-type");
      language = resourceElement.getAttribute ("language");
      filename = XPathUtil.getNodeValue (resourceElement);
      if (cid.length() == 0)
        throw new HandlerException ("<resource>: Missing \"cid\" attribute");
      if (filename == null || filename.length() == 0)
        throw new HandlerException ("<resource>: Missing filename");
    }

    protected void construct (StylesheetSource stylesheets)
    throws HandlerException, FileNotFoundException
    {
    	try
        {
          FileDataSource ds = new FileDataSource ( stylesheets.resolveFilename ( filename ) );
          if ( mimeType.length() > 0 )
            ds.setFileTypeMap( new SpecifiedMimeTypeMap ( mimeType ) );
          setDataHandler (new DataHandler (ds));
          // The cid value is written to Content-ID exactly as given.
          setHeader ("Content-ID", cid);
          if (language.length() > 0)
            setContentLanguage (new String [] { language });
        }
        catch (MimeTypeParseException e)
        {
          // A malformed mime-type attribute surfaces here from SpecifiedMimeTypeMap.
          throw new HandlerException (e.toString());
        }
      catch (MessagingException e)
      {
        throw new HandlerException (e.toString());
      }
    }
  }

  //
  // FileTypeMap that always returns the same MIME type.
  // It is used to force the attachment's content type.
  //
  public static class SpecifiedMimeTypeMap extends FileTypeMap
  {

      MimeType type;

      public SpecifiedMimeTypeMap ( String mimeType ) throws MimeTypeParseException
      {
        // Parsed once, so a malformed type fails at construction rather than at lookup.
        type = new MimeType ( mimeType );
      }
      public String getContentType (File file)
      {
        // The file or name is ignored; every lookup gets the same type, including its parameters.
        return type.toString();
      }
      public String getContentType (String filename)
      {
        return type.toString();
      }
  }

  /**
   * Creates (deep) clones of DOM nodes into the specified target document.
   * This is useful for copying DOM nodes between documents.
   *
   * @param targetDoc Document into which to copy node(s)
   * @param sourceRoot Root node to copy
   */
  public static Node cloneSubtree (
    Document targetDoc,
    Node sourceRoot)
  {
    try
    {
      // Nodes are rebuilt from name and value only, without namespace URIs. Document, document
      // type, entity and notation nodes, and any DOMException, yield null.
      switch (sourceRoot.getNodeType())
      {
        case Node.ELEMENT_NODE:
        {
          Element sourceElement = (Element)sourceRoot;
          Element clonedElement = targetDoc.createElement (
            sourceElement.getNodeName());

          NamedNodeMap attributes = sourceElement.getAttributes();

          for (int i = 0; i < attributes.getLength(); i++)
          {
            Attr attr = (Attr)attributes.item (i);
            clonedElement.setAttribute (attr.getName(), attr.getValue());
          }

          NodeList children = sourceElement.getChildNodes();
          for (int i = 0; i < children.getLength(); i++)
            clonedElement.appendChild (cloneSubtree (targetDoc,
              children.item (i)));

          return clonedElement;
        }

        case Node.ATTRIBUTE_NODE:
        {
          Attr clonedAttr = targetDoc.createAttribute (
            ((Attr)sourceRoot).getName());
          clonedAttr.setValue (((Attr)sourceRoot).getValue());
          return clonedAttr;
        }

        case Node.TEXT_NODE:
          return targetDoc.createTextNode (((Text)sourceRoot).getData());

        case Node.CDATA_SECTION_NODE:
          return targetDoc.createCDATASection (
            ((CDATASection)sourceRoot).getData());

        // The new reference takes its children from the target document's entity definitions, not
        // from the source.
        case Node.ENTITY_REFERENCE_NODE:
          return targetDoc.createEntityReference (sourceRoot.getNodeName());

        case Node.PROCESSING_INSTRUCTION_NODE:
          return targetDoc.createProcessingInstruction (
            sourceRoot.getNodeName(), sourceRoot.getNodeValue());

        case Node.COMMENT_NODE:
          return targetDoc.createComment (sourceRoot.getNodeValue());

        case Node.DOCUMENT_FRAGMENT_NODE:
        {
          DocumentFragment clonedFragment =
            targetDoc.createDocumentFragment();

          NodeList children = sourceRoot.getChildNodes();
          for (int i = 0; i < children.getLength(); i++)
            clonedFragment.appendChild (cloneSubtree (targetDoc,
              children.item (i)));

          return clonedFragment;
        }

        default:
          return null;
      }
    }
    catch (DOMException e)
    {
      return null;
    }
  }

}
