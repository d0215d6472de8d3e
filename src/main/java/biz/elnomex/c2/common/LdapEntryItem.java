/*
 * Wraps an LDAP entry for display in a tree or list. The constructor derives a label from the
 * entry's first RDN, or "Root DSE" for an empty DN. It also counts the entry's values with
 * LdapUtil.countValues and records an object class name. toString joins the label with these
 * counts, and setMatchCount can switch it to a "matches / total" form.
 */
package biz.elnomex.c2.common;

import com.novell.ldap.LDAPAttribute;
import com.novell.ldap.LDAPEntry;
import com.novell.ldap.util.DN;

import gui.R;

import ldap.tools.LdapUtil;

public class LdapEntryItem   {


    private final LDAPEntry entry ;
    private final DN dn ;
    private boolean flagged = false;
    private String displayName ;
    private int valueCount = 0 ;
    private int matchCount = 0 ;
    private String  objectClass = null ;
    private R view = null;


    public LdapEntryItem(LDAPEntry entry) {
        this.entry = entry;
        this.dn = new DN(entry.getDN());
        // An empty DN has no RDNs, so firstElement would fail; it gets a fixed label instead.
        if (entry.getDN().isEmpty()) {
            this.displayName = "Root DSE" ;
        } else {
            this.displayName = dn.getRDNs().firstElement().toString();
        }
        this.valueCount = LdapUtil.countValues(entry) ;
        loadObjectClass() ;

    }

    /**
     * Tries structuralObjectClass, then objectClass, then objectclass, and takes the last value of
     * the first one found, so values [top, person] give person. With none of them present,
     * objectClass stays null.
     */
    private void loadObjectClass() {
        LDAPAttribute attr = entry.getAttribute("structuralObjectClass");
        if (attr == null) {
            attr = entry.getAttribute("objectClass");
        }
        if (attr == null) {
            attr = entry.getAttribute("objectclass");
        }
        if (attr == null) {
            // none found
        } else {
            String[] vals = attr.getStringValueArray();
            String oc = vals[vals.length-1];
            if (oc != null) {
                objectClass=oc;
            }
        }
    }

    public String getObjectClass() {
        return objectClass;
    }


    public String toString() {
        // With valueCount 10 and matchCount 3 this gives "name (3 / 10)"; a matchCount of 0 or 10
        // gives "name (10)".
        if (valueCount > 0 && matchCount > 0 && valueCount > matchCount) {
            return displayName+" ("+matchCount + " / "+valueCount+")";
        } else if (valueCount > 0 ) {
            return displayName+" ("+valueCount+")";
        } else {
            return displayName;
        }
    }




    public void setMatchCount(int matchCount) {
        this.matchCount = matchCount;
    }

    public String getDn() {

        return entry.getDN();
    }

    public LDAPEntry getEntry() {
        return entry;
    }


}
