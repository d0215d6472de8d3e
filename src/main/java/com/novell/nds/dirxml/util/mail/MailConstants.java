/*
 * Names the XML elements, attributes and parameters of a mail request, plus default stylesheet
 * file names and a system property key, as shared string constants.
 */
package com.novell.nds.dirxml.util.mail;

/**
 * Declared abstract and holding only static constants, so it is used by name and never
 * instantiated.
 */
public abstract class MailConstants {

    /**
     * MailHandler.getElementHandled returns this as the element name it handles.
     */
    public static final String TAG_MAIL = "mail";
    public static final String TAG_TO = "to";
    public static final String TAG_CC = "cc";
    public static final String TAG_BCC = "bcc";
    public static final String TAG_FROM = "from";
    public static final String TAG_REPLY_TO = "reply-to";
    public static final String TAG_SUBJECT = "subject";
    public static final String TAG_MESSAGE = "message";
    public static final String TAG_ATTACHMENT = "attachment";
    public static final String ATTR_MIME_TYPE = "mime-type";
    /**
     * MailMessage.parse reads this attribute from the mail element; a non-empty value becomes the
     * subject's encoding.
     */
    public static final String ATTR_CHARSET = "charset";
    public static final String ATTR_LANGUAGE = "language";
    public static final String TAG_STYLESHEET = "stylesheet";
    public static final String TAG_TEMPLATE = "template";

    public final static String TAG_RESOURCE = "resource";
    public final static String TAG_FILENAME = "filename";
    public final static String ATTR_CID = "cid";

    public final static String TAG_REPLACEMENT_DATA = "replacement-data";

    /**
     * Holds the same text as TAG_REPLACEMENT_DATA but is kept as a separate name for parameter
     * use.
     */
    public final static String PARM_REPLACEMENT_DATA = "replacement-data";
    public final static String TAG_ITEM = "item";
    public final static String ATTR_NAME = "name";
    public final static String NAME_ENCODING = "encoding";

    public final static String DEFAULT_STYLESHEET = "process_template.xsl";

    public final static String DEFAULT_TEXT_STYLESHEET = "process_text_template.xsl";

    public final static String TEMPLATE_PATH_PROPERTY = "com.novell.nds.dirxml.util.mail.templatepath";

}
