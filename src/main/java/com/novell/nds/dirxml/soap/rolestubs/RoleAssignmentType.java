/*
 * Type-safe enumeration of five role assignment kinds, each a shared constant that holds its
 * string value. fromValue and fromString look a string up among the five constants and return the
 * shared instance, so the same string always maps to the same object. Equality and hashing depend
 * on the string value alone.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

/**
 * Java class representation of RoleAssignmentType
 *
 */
@SuppressWarnings("serial")
public class RoleAssignmentType implements Serializable
{

    /**
     * Each string constant pairs with the instance built from it on the next line. Adding a kind
     * needs both lines plus a branch in each lookup method.
     */
    public final static String _USER_TO_ROLE = "USER_TO_ROLE";
    public final static RoleAssignmentType USER_TO_ROLE = new RoleAssignmentType(_USER_TO_ROLE);
    public final static String _GROUP_TO_ROLE = "GROUP_TO_ROLE";
    public final static RoleAssignmentType GROUP_TO_ROLE = new RoleAssignmentType(_GROUP_TO_ROLE);
    public final static String _ROLE_TO_ROLE = "ROLE_TO_ROLE";
    public final static RoleAssignmentType ROLE_TO_ROLE = new RoleAssignmentType(_ROLE_TO_ROLE);
    public final static String _CONTAINER_TO_ROLE = "CONTAINER_TO_ROLE";
    public final static RoleAssignmentType CONTAINER_TO_ROLE = new RoleAssignmentType(_CONTAINER_TO_ROLE);
    public final static String _CONTAINER_WITH_SUBTREE_TO_ROLE = "CONTAINER_WITH_SUBTREE_TO_ROLE";
    public final static RoleAssignmentType CONTAINER_WITH_SUBTREE_TO_ROLE = new RoleAssignmentType(_CONTAINER_WITH_SUBTREE_TO_ROLE);

    private String _value;


    /**
     * Protected, so only this class, its subclasses and its package can create values outside the
     * five constants.
     */
    protected RoleAssignmentType(String value)
    {
        _value = value;
    }

    /**
     * Compares case-sensitively, in declaration order. For example, "ROLE_TO_ROLE" matches the
     * third test and returns ROLE_TO_ROLE, while "role_to_role" falls through to the
     * IllegalArgumentException.
     */
    public static RoleAssignmentType fromValue(String value)
    {
        if (value == null)
        {
            throw(new IllegalArgumentException("can not instantiate enumeration with null value"));
        }

        if(value.equals(_USER_TO_ROLE))
        {
            return (USER_TO_ROLE);
        }
        if(value.equals(_GROUP_TO_ROLE))
        {
            return (GROUP_TO_ROLE);
        }
        if(value.equals(_ROLE_TO_ROLE))
        {
            return (ROLE_TO_ROLE);
        }
        if(value.equals(_CONTAINER_TO_ROLE))
        {
            return (CONTAINER_TO_ROLE);
        }
        if(value.equals(_CONTAINER_WITH_SUBTREE_TO_ROLE))
        {
            return (CONTAINER_WITH_SUBTREE_TO_ROLE);
        }


        throw( new IllegalArgumentException(">" + value + "< not in enumeration"));
    }

    /**
     * Performs the same checks, returns the same results and throws the same exceptions as
     * fromValue.
     */
    public static RoleAssignmentType fromString(String value)
    {
        if (value == null)
        {
            throw(new IllegalArgumentException("can not instantiate enumeration with null value"));
        }

        if(value.equals(_USER_TO_ROLE))
        {
            return (USER_TO_ROLE);
        }
        if(value.equals(_GROUP_TO_ROLE))
        {
            return (GROUP_TO_ROLE);
        }
        if(value.equals(_ROLE_TO_ROLE))
        {
            return (ROLE_TO_ROLE);
        }
        if(value.equals(_CONTAINER_TO_ROLE))
        {
            return (CONTAINER_TO_ROLE);
        }
        if(value.equals(_CONTAINER_WITH_SUBTREE_TO_ROLE))
        {
            return (CONTAINER_WITH_SUBTREE_TO_ROLE);
        }


        throw( new IllegalArgumentException(">" + value + "< not in enumeration"));
    }

    public String getValue()
    {
        return (_value);
    }

    public String toString()
    {
        return (_value);
    }

    /**
     * Any RoleAssignmentType, or any instance of a subclass, with the same string value counts as
     * equal.
     */
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return (false);
        }

        if (!RoleAssignmentType.class.isAssignableFrom(obj.getClass()))
        {
            return (false);
        }

        RoleAssignmentType object = (RoleAssignmentType)obj;

        return (object.getValue().equals(getValue()));
    }

    /**
     * Hashes the string value, because toString returns that value, which keeps hashCode
     * consistent with equals.
     */
    public int hashCode()
    {
        return (toString().hashCode());
    }
}
