package com.novell.nds.dirxml.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * @suppress from javadoc
 */
public class LocalizedMessageSource implements MessageSource {

    //
    // instance data
    //
    protected ResourceBundle bundle;
    /**
     * Consulted only when this bundle lacks a key. Parents may themselves have parents.
     */
    protected LocalizedMessageSource parent;

    /**
     * Constructor, loads the resource bundle based on the given resource
     * bundle name using the default Locale.
     *
     * @param resourceBundleName The name of the ResourceBundle to load.
     *
     * @exception MissingResourceException If the resource bundle could not be found.
     */
    public LocalizedMessageSource(String resourceBundleName)
        throws MissingResourceException
        {
            this (resourceBundleName, null, null);
        }

    /**
     * Constructor, loads the resource bundle based on the given resource
     * bundle name using the given Locale, or the default Locale if null.
     *
     * @param resourceBundleName The name of the ResourceBundle to load.
     *
     * @exception MissingResourceException If the resource bundle could not be found.
     */
    public LocalizedMessageSource(String resourceBundleName, Locale locale)
        throws MissingResourceException
        {
            this (resourceBundleName, null, locale);
        }

    /**
     * Constructor, loads the resource bundle based on the given resource
     * bundle name using the default Locale.
     *
     * @param resourceBundleName The name of the ResourceBundle to load.
     * @param parent The parent message source.
     *
     * @exception MissingResourceException If the resource bundle could not be found.
     */
    public LocalizedMessageSource(String resourceBundleName, LocalizedMessageSource parent)
        throws MissingResourceException
        {
            this (resourceBundleName, parent, null);
        }

    /**
     * Constructor, loads the resource bundle based on the given resource
     * bundle name using the given Locale, or the default Locale if null.
     *
     * @param resourceBundleName The name of the ResourceBundle to load.
     * @param parent The parent message source.
     *
     * @exception MissingResourceException If the resource bundle could not be found.
     */
    public LocalizedMessageSource(
        String resourceBundleName,
        LocalizedMessageSource parent,
        Locale locale
        )
        throws MissingResourceException
        {
            if (locale != null)
                bundle = ResourceBundle.getBundle(resourceBundleName, locale);
            else
                bundle = ResourceBundle.getBundle(resourceBundleName);

            this.parent = parent;
        }

    /**
     * Gets the formatted message corresponding to the given constant from
     * the loaded resource bundle.
     *
     * @param msgID the identifier of the message, as defined in the
     *   corresponding properties file.
     * @param parms an array of objects to be substituted into the
     *   message.
     *
     * @return a <code>String</code> containing a formatted version of the
     *   message in the language of the loaded resource bundle.
     */
    public String getMessage(String msgID, Object[] parms) {
        // The text follows MessageFormat rules, so a literal single quote must be doubled. With
        // null parms, placeholders such as {0} are printed as written.
        return MessageFormat.format (getMessageString(msgID), parms);
    }

    /**
     * Returns the requested message.
     *
     * @param msgID the identifier of the message, as defined in the
     *   corresponding properties file.
     *
     * @return a <code>String</code> containing the message stored in the
     *   properties file.
     */
    public String getMessageString(String msgID) {
        // Any lookup failure falls to the parent. With no parent, the ID itself is returned, so a
        // missing key never throws.
        try {return bundle.getString(msgID);}
        catch (Throwable t) {return (parent != null) ? parent.getMessageString(msgID) : msgID;}
    }
}
