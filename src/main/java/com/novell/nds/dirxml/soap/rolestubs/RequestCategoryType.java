/*
 * Models the request category as a fixed set of nine shared instances, each wrapping its own name
 * string, in the constant-class style. fromValue and fromString map incoming text back to a
 * constant, matching exactly and case-sensitively, and throw IllegalArgumentException for null or
 * unknown text. getValue and toString give the text back. equals and hashCode work on that text,
 * so among the nine constants, equal values and identical instances coincide.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class RequestCategoryType implements Serializable
{
    /**
     * Protected, so callers obtain instances through the constants or through fromValue and
     * fromString; a subclass can still create more.
     */
    protected RequestCategoryType( String value)
    {
    _value = value;
    }

    /**
     * Each string constant pairs with the instance declared below it and is the exact text the
     * lookups match; for example, ROLE_TO_GROUP_ADD maps to the ROLE_TO_GROUP_ADD instance.
     */
    public static final String _ROLE_TO_USER_ADD = "ROLE_TO_USER_ADD";
    public static final RequestCategoryType ROLE_TO_USER_ADD = new RequestCategoryType(_ROLE_TO_USER_ADD);

    public static final String _ROLE_TO_USER_REMOVE = "ROLE_TO_USER_REMOVE";
    public static final RequestCategoryType ROLE_TO_USER_REMOVE = new RequestCategoryType(_ROLE_TO_USER_REMOVE);

    public static final String _ROLE_TO_ROLE_ADD = "ROLE_TO_ROLE_ADD";
    public static final RequestCategoryType ROLE_TO_ROLE_ADD = new RequestCategoryType(_ROLE_TO_ROLE_ADD);

    public static final String _ROLE_TO_ROLE_REMOVE = "ROLE_TO_ROLE_REMOVE";
    public static final RequestCategoryType ROLE_TO_ROLE_REMOVE = new RequestCategoryType(_ROLE_TO_ROLE_REMOVE);

    public static final String _ROLE_TO_GROUP_ADD = "ROLE_TO_GROUP_ADD";
    public static final RequestCategoryType ROLE_TO_GROUP_ADD = new RequestCategoryType(_ROLE_TO_GROUP_ADD);

    public static final String _ROLE_TO_GROUP_REMOVE = "ROLE_TO_GROUP_REMOVE";
    public static final RequestCategoryType ROLE_TO_GROUP_REMOVE = new RequestCategoryType(_ROLE_TO_GROUP_REMOVE);

    public static final String _ROLE_TO_CONTAINER_ADD = "ROLE_TO_CONTAINER_ADD";
    public static final RequestCategoryType ROLE_TO_CONTAINER_ADD = new RequestCategoryType(_ROLE_TO_CONTAINER_ADD);

    public static final String _ROLE_TO_CONTAINER_ADD_SUBTREE = "ROLE_TO_CONTAINER_ADD_SUBTREE";
    public static final RequestCategoryType ROLE_TO_CONTAINER_ADD_SUBTREE = new RequestCategoryType(_ROLE_TO_CONTAINER_ADD_SUBTREE);

    public static final String _ROLE_TO_CONTAINER_REMOVE = "ROLE_TO_CONTAINER_REMOVE";
    public static final RequestCategoryType ROLE_TO_CONTAINER_REMOVE = new RequestCategoryType(_ROLE_TO_CONTAINER_REMOVE);



       /**
        * Checks the nine names in order and returns the shared instance, so repeated calls give
        * the same object. Lookup is case-sensitive: role_to_user_add throws
        * IllegalArgumentException with the text wrapped in > and <.
        */
       public static RequestCategoryType fromValue(String value)
       {
       if (value == null) {
        throw new IllegalArgumentException("can not instantiate enumeration with null value");
       }
        if (value.equals("ROLE_TO_USER_ADD")) return ROLE_TO_USER_ADD; 
        if (value.equals("ROLE_TO_USER_REMOVE")) return ROLE_TO_USER_REMOVE; 
        if (value.equals("ROLE_TO_ROLE_ADD")) return ROLE_TO_ROLE_ADD; 
        if (value.equals("ROLE_TO_ROLE_REMOVE")) return ROLE_TO_ROLE_REMOVE; 
        if (value.equals("ROLE_TO_GROUP_ADD")) return ROLE_TO_GROUP_ADD; 
        if (value.equals("ROLE_TO_GROUP_REMOVE")) return ROLE_TO_GROUP_REMOVE; 
        if (value.equals("ROLE_TO_CONTAINER_ADD")) return ROLE_TO_CONTAINER_ADD; 
        if (value.equals("ROLE_TO_CONTAINER_ADD_SUBTREE")) return ROLE_TO_CONTAINER_ADD_SUBTREE; 
        if (value.equals("ROLE_TO_CONTAINER_REMOVE")) return ROLE_TO_CONTAINER_REMOVE; 
        throw new IllegalArgumentException(">" + value + "< not in enumeration");
       }

       /**
        * Performs the same lookup as fromValue and is the one the marshaler calls when reading
        * element content.
        */
       public static RequestCategoryType fromString(String value)
       {
       if (value == null) {
        throw new IllegalArgumentException("can not instantiate enumeration with null value");
       }
        if (value.equals("ROLE_TO_USER_ADD")) return ROLE_TO_USER_ADD; 
        if (value.equals("ROLE_TO_USER_REMOVE")) return ROLE_TO_USER_REMOVE; 
        if (value.equals("ROLE_TO_ROLE_ADD")) return ROLE_TO_ROLE_ADD; 
        if (value.equals("ROLE_TO_ROLE_REMOVE")) return ROLE_TO_ROLE_REMOVE; 
        if (value.equals("ROLE_TO_GROUP_ADD")) return ROLE_TO_GROUP_ADD; 
        if (value.equals("ROLE_TO_GROUP_REMOVE")) return ROLE_TO_GROUP_REMOVE; 
        if (value.equals("ROLE_TO_CONTAINER_ADD")) return ROLE_TO_CONTAINER_ADD; 
        if (value.equals("ROLE_TO_CONTAINER_ADD_SUBTREE")) return ROLE_TO_CONTAINER_ADD_SUBTREE; 
        if (value.equals("ROLE_TO_CONTAINER_REMOVE")) return ROLE_TO_CONTAINER_REMOVE; 
        throw new IllegalArgumentException(">" + value + "< not in enumeration");
       }


          public String getValue() 
          {
           return _value;
          }
    
          public String toString() 
          {
           // Returns the bare name, which the marshaler writes as element content.
           return _value;
          }
          /**
           * Compares by text, so an instance of a subclass built with ROLE_TO_ROLE_ADD equals the
           * ROLE_TO_ROLE_ADD constant.
           */
          public boolean equals(Object obj) 
          {
           if (obj == null) {
            return false;
           }
           if (!RequestCategoryType.class.isAssignableFrom(obj.getClass())) {
            return false;
           }
           RequestCategoryType object = (RequestCategoryType) obj;
           return object.getValue().equals(getValue());
          }
    
          /**
           * Equals the hash of the value string, consistent with equals comparing those strings.
           */
          public int hashCode() 
          {
           return toString().hashCode();
          }
    
    /**
     * The null initializer runs before the constructor body, so the value assigned in the
     * constructor is the one kept.
     */
    private String _value = null;

}
