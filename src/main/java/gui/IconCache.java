/*
 * Maps LDAP object class names to icons: a static block reads every key of a resource bundle and
 * loads the icon at each key's path, and getIconForObjectClass answers lookups from that map.
 * Lookups that need a fallback store the result under the name asked for, so the next lookup for
 * that name is a direct hit.
 */
package gui;

import com.bulenkov.iconloader.IconLoader;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.Icon;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IconCache {
    private static final Logger logger = LoggerFactory.getLogger(IconCache.class);

    public static ResourceBundle iconBundle;

    private static final Map iconsByClass = new HashMap();

    private static final IconCache instance = new IconCache();


    static {

        // Any exception while reading the bundle or loading an icon is printed and ends the loop,
        // leaving only the entries put so far.
        try {
            iconBundle = ResourceBundle.getBundle("gui.ObjectClassToImageIcon");

            Enumeration e = iconBundle.getKeys();

            while ( e.hasMoreElements() ) {
                String key = (String) e.nextElement();

                Icon icon = loadIcon( iconBundle.getString( key));


                iconsByClass.put(key, icon);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**.
     *
     * @param path Path to image
     * @return Loaded image
     */
    protected static Icon loadIcon(String path) {
        return IconLoader.getIcon(path);
    }


    /**.
     *
     * @param objectClass object class
     * @return Icon
     */
    public static Icon getIconForObjectClass( String objectClass ) {

        if (objectClass == null) {
            logger.debug( "objectClass name in getIconForObjectClass is null" );
            // A null name gets the bundle's default entry, which is null if the bundle has no such
            // key.
            return (Icon) iconsByClass.get("default-magicnumber1982");
        }


        Icon icon = (Icon) iconsByClass.get(objectClass);

        // check the lowercase
        if (icon == null) {
            // Example: a lookup for "Person" with only "person" in the bundle finds it here and
            // stores it under "Person" as well.
            Icon lowerCaseIcon = (Icon) iconsByClass.get(objectClass.toLowerCase());

            if (lowerCaseIcon != null) {
                iconsByClass.put(objectClass, lowerCaseIcon);
                icon = lowerCaseIcon;
            } else {
                logger.debug( "Unknown objectClass for icon: {}", objectClass );
                // Unknown names are stored with the default icon, so each one is logged only on
                // its first lookup.
                icon = (Icon) iconsByClass.get("default-magicnumber1982");
                iconsByClass.put(objectClass, icon);
            }

        }

        return icon;
    }

}
