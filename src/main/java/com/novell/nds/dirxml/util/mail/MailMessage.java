/*
 * Builds a MIME message from a mail XML element in two steps run by the constructor: parse walks
 * the element's children and fills the recipient, sender, reply-to, subject, message-part and
 * attachment fields, then construct turns those fields into headers and a multipart body.
 * Construct depends entirely on the state parse leaves behind, so the order cannot be swapped.
 * Failures surface as HandlerException, while unrecognized child elements only add warnings,
 * exposed afterwards through getWarningMessages.
 */
package com.novell.nds.dirxml.util.mail;

import com.novell.xml.xpath.XPathUtil;

import java.io.FileNotFoundException;
import java.util.Vector;

import javax.mail.Address;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class MailMessage extends MimeMessage
{
    
    /**
     * MessageRecipient entries in document order; construct adds them to the message in that same
     * order.
     */
    protected Vector recipientList = new Vector();
    
    /**
     * Never empty once parse returns, which construct relies on when it reads element 0.
     */
    protected Vector messagePartList = new Vector();
    
    /**
     * Stays null until the first attachment element; construct checks for null before use.
     */
    protected Vector attachmentList = null;
    
    protected Vector replyTo = null;
    
    /**
     * Set from a from element; when none appears, construct falls back to defaultFrom.
     */
    protected Address from = null;
    
    String subject = null;
    
    String defaultFrom = null;
    
    /**
     * Stays null unless the mail element has a non-empty charset attribute; here it only affects
     * the subject.
     */
    String encoding = null;
    
    String warningMessages = null;
    
    /**
     * Collects warnings during parse; parse then copies it into warningMessages and resets it, so
     * warningMessages stays null when nothing was reported.
     */
    StringBuffer warnings = null;
    
    XSLTHandler xsltHandler;
    
    public MailMessage(String defaultFrom, Session session, Element mail,
            StylesheetSource stylesheets) throws HandlerException
    {
        super(session);
        this.defaultFrom = defaultFrom;
        // Created before parse, since parse hands this message to each MailMessagePart it builds.
        xsltHandler = new XSLTHandler();
        try
        {
            parse(mail, stylesheets);
            construct();
        }
        catch (FileNotFoundException e)
        {
            throw new HandlerException(e.toString());
        }
    }
    
    /**
     * @return the xsltHandler
     */
    public XSLTHandler getXSLTHandler()
    {
        return xsltHandler;
    }
    
    public String getWarningMessages()
    {
        return warningMessages;
    }
    
    protected void parse(Element mail, StylesheetSource stylesheets)
            throws HandlerException, FileNotFoundException
    {
        Node node;
        boolean haveTo = false;
        try
        {
            String tempEncoding;
            // DOM returns an empty string for an absent attribute, so the length check keeps
            // encoding null in that case too.
            if ((tempEncoding = mail
                    .getAttributeNS(null, MailConstants.ATTR_CHARSET)) != null
                    && tempEncoding.length() > 0)
            {
                encoding = tempEncoding;
            }
            for (node = mail.getFirstChild(); node != null; node = node
                    .getNextSibling())
            {
                // Text and comment nodes between elements are skipped.
                if (node.getNodeType() == Node.ELEMENT_NODE)
                {
                    String nodeName = node.getNodeName();
                    if (nodeName.equals(MailConstants.TAG_TO))
                    {
                        // Only a to element satisfies the recipient check below; a mail with just
                        // cc or bcc is rejected.
                        haveTo = true;
                        recipientList.add(new MessageRecipient(XPathUtil
                                .getNodeValue(node), Message.RecipientType.TO));
                    }
                    else if (nodeName.equals(MailConstants.TAG_CC))
                    {
                        recipientList.add(new MessageRecipient(XPathUtil
                                .getNodeValue(node), Message.RecipientType.CC));
                    }
                    else if (nodeName.equals(MailConstants.TAG_BCC))
                    {
                        recipientList.add(new MessageRecipient(XPathUtil
                                .getNodeValue(node), Message.RecipientType.BCC));
                    }
                    else if (nodeName.equals(MailConstants.TAG_FROM))
                    {
                        // Each from element replaces the previous one, so the last one wins.
                        from = new InternetAddress(XPathUtil.getNodeValue(node));
                    }
                    else if (nodeName.equals(MailConstants.TAG_REPLY_TO))
                    {
                        if (replyTo == null)
                        {
                            replyTo = new Vector();
                        }
                        replyTo
                                .add(new InternetAddress(XPathUtil
                                        .getNodeValue(node)));
                    }
                    else if (nodeName.equals(MailConstants.TAG_SUBJECT))
                    {
                        subject = XPathUtil.getNodeValue(node);
                    }
                    else if (nodeName.equals(MailConstants.TAG_MESSAGE))
                    {
                        messagePartList.add(new MailMessagePart((Element) node,
                                stylesheets, this));
                    }
                    else if (nodeName.equals(MailConstants.TAG_ATTACHMENT))
                    {
                        if (attachmentList == null)
                        {
                            attachmentList = new Vector();
                        }
                        attachmentList.add(new MailMessagePart((Element) node,
                                stylesheets, this));
                    }
                    else
                    {
                        // Unknown elements do not fail the message; for example a priority element
                        // adds "Unrecognized element: priority".
                        addWarning("Unrecognized element: " + nodeName);
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Any exception from the loop, including a malformed address, becomes a
            // HandlerException whose text is the original exception's toString.
            throw new HandlerException(e.toString());
        }
        // Checked after the loop so every child has been seen before deciding.
        if (!haveTo)
        {
            throw new HandlerException("<mail>: Missing recipient");
        }
        if (messagePartList.isEmpty())
        {
            throw new HandlerException("<mail>: Missing message");
        }
        if (warnings != null)
        {
            warningMessages = warnings.toString();
            warnings = null;
        }
    }
    
    protected void construct() throws HandlerException
    {
        int i;
        Address[] replyAddresses;
        MimeBodyPart bodyPart;
        MimeMultipart multiPart;
        try
        {
            if (from != null)
            {
                setFrom(from);
            }
            else
            {
                if (defaultFrom == null)
                {
                    // This is caught by the handler below and rewrapped, so the final message text
                    // starts with the exception's class name.
                    throw new HandlerException("<mail>: No \"from\" address specified");
                }
                setFrom(new InternetAddress(defaultFrom));
            }
            if (replyTo != null && replyTo.size() > 0)
            {
                replyAddresses = new Address[replyTo.size()];
                for (i = 0; i < replyTo.size(); i++)
                {
                    replyAddresses[i] = (Address) replyTo.get(i);
                }
                setReplyTo(replyAddresses);
            }
            for (i = 0; i < recipientList.size(); i++)
            {
                MessageRecipient recipient = (MessageRecipient) recipientList
                        .get(i);
                // One address per call keeps each recipient under its own type.
                addRecipients(recipient.type, new Address[] { recipient.address });
            }
            if (subject != null)
            {
                // With a charset given, the subject is encoded with that charset instead of the
                // default.
                if (encoding == null)
                {
                    setSubject(subject);
                }
                else
                {
                    setSubject(subject, encoding);
                }
            }
            // Two or more message parts become alternatives of each other; for example two
            // messages and one attachment give mixed[alternative[m1, m2], a1].
            if (messagePartList.size() > 1)
            {
                multiPart = new MimeMultipart("alternative");
                for (i = 0; i < messagePartList.size(); i++)
                {
                    // addBodyPart takes a BodyPart, so MailMessagePart must be one for this cast
                    // to compile.
                    multiPart.addBodyPart((MailMessagePart) messagePartList
                            .get(i));
                }
                bodyPart = new MimeBodyPart();
                bodyPart.setContent(multiPart);
            }
            else
            {
                // A single message part goes straight into the mixed container with no alternative
                // wrapper.
                bodyPart = (MailMessagePart) messagePartList.get(0);
            }
            // The outer mixed container is always built, even with no attachments, so the body is
            // always multipart.
            multiPart = new MimeMultipart("mixed");
            multiPart.addBodyPart(bodyPart);
            if (attachmentList != null && attachmentList.size() > 0)
            {
                for (i = 0; i < attachmentList.size(); i++)
                {
                    multiPart.addBodyPart((MailMessagePart) attachmentList
                            .get(i));
                }
            }
            setContent(multiPart);
        }
        catch (Exception e)
        {
            throw new HandlerException(e.toString());
        }
    }
    
    /**
     * Joins warnings with newlines; adding "a" then "b" yields "a\nb".
     */
    public void addWarning(String msg)
    {
        if (warnings == null)
        {
            warnings = new StringBuffer();
        }
        if (warnings.length() > 0)
        {
            warnings.append('\n');
        }
        warnings.append(msg);
    }
    
    /**
     * Pairs a parsed address with its recipient type; InternetAddress throws AddressException on a
     * malformed address, which parse wraps.
     */
    private static class MessageRecipient
    {
        
        Address address;
        
        Message.RecipientType type;
        
        public MessageRecipient(String addressString, Message.RecipientType type)
                throws AddressException
        {
            this.address = new InternetAddress(addressString);
            this.type = type;
        }
    }
}
