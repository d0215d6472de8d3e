/*
 * Holds the parameters of one LDAP search: filter, base DN, scope, requested attributes and
 * optional search constraints. The four-argument constructor checks every argument and leaves
 * constraints null, while the five-argument one stores its arguments with no checks. toString
 * prints every field except the constraints.
 */
package ldap.tools;

import com.novell.ldap.LDAPSearchConstraints;

import java.util.Arrays;

public final class SearchRequest {

    private final String              filter;
    private final String              baseDn;
    private final int                 scope;
    private final String[]            attributes;
    private final LDAPSearchConstraints constraints;
    /**
     * Holds the single attribute name 1.1, which LDAP servers treat as a request for no
     * attributes, for searches that only need DNs.
     */
    public static String[] NO_ATTRIBUTES = new String[]{"1.1"};


    public SearchRequest(String filter, String baseDn, int scope, String[] attributes){

        // accepted LDAP search scope values
        if (scope == 0 || scope == 1
        || scope == 2 || scope == 4){}
        else{
            // Only scopes 0, 1, 2 and 4 pass; any other value, such as 3, throws with the message
            // scope is incorrect: 3.
            throw new IllegalArgumentException("scope is incorrect: "+scope);
        }

        if (filter == null || filter.isEmpty() == true){
            throw new IllegalArgumentException("filter must not be null/empty");
        }

        if (baseDn == null){
            // An empty base DN is accepted; only null is rejected.
            throw new  IllegalArgumentException("baseDN must not be null, set it to \"\" if you don't want a baseDN specified");
        }

        if (attributes == null){
            throw new NullPointerException("attrsToGet must not be null");
        }
        else if (attributes.length == 0){
            throw new IllegalArgumentException("attrsToGet length should not be 0");
        }
        else{
            // A null element fails with its index, so {"cn", null} throws for attrsToGet[1].
            for (int w = 0; w < attributes.length; w++){
                if (attributes[w] == null){
                    throw new NullPointerException("attrsToGet["+w+"] must not be null");
                }
            }
        }

        this.filter = filter;
        this.baseDn = baseDn;
        this.scope = scope;
        // The caller's array is stored as is, so later changes to it show through getAttributes.
        this.attributes = attributes;
        constraints = null;
    }


    public SearchRequest(String filter, String baseDn, int scope, String[] attributes, LDAPSearchConstraints constraints){

        // Nothing is checked here: a null filter, base DN or attributes and any scope value are
        // stored as given.
        this.filter = filter;
        this.baseDn = baseDn;
        this.scope = scope;
        this.attributes = attributes;
        this.constraints = constraints;
    }


    public String[] getAttributes() {
        return this.attributes;
    }

    public String getBaseDn() {
        return this.baseDn;
    }

    public String getFilter() {
        return this.filter;
    }

    public int getScope(){
        return this.scope;
    }


    @Override
    public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("LDAP filter: ");
            sb.append(this.filter);
            sb.append("\n");
            sb.append("Base DN: ");
            sb.append(this.baseDn);
            sb.append("\n");
            sb.append("Scope: ");
            sb.append(this.scope);
            sb.append("\n");
            sb.append("Attributes: ");
            sb.append(Arrays.toString(this.attributes));
            return sb.toString();
    }

    public LDAPSearchConstraints getConstraints() {
        return constraints;
    }

}
