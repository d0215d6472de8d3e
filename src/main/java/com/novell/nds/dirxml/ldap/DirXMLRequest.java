/*
 * Base class for the DirXML requests. It carries an OID and a BER value through the JLDAP extended
 * operation and also serves as a JNDI ExtendedRequest, building the reply by reflection from the
 * subclass name.
 */
package com.novell.nds.dirxml.ldap;

import com.novell.ldap.LDAPExtendedOperation;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import javax.naming.NamingException;
import javax.naming.ldap.ExtendedRequest;
import javax.naming.ldap.ExtendedResponse;

class DirXMLRequest extends LDAPExtendedOperation implements ExtendedRequest
{

/**
 * Parameter types (byte[], int, int) of the response constructor that createExtendedResponse looks
 * up; "[B" is the class name of byte[].
 */
private static Class[] ctorArgs;

static
{
    try
    {
	Class byteArrayClass = Class.forName("[B");
	ctorArgs = new Class[] {byteArrayClass, int.class, int.class};
    }
    catch (ClassNotFoundException cnfe)
    {
	System.err.println("byteArrayClass not found");
    }
}

DirXMLRequest(String oid, byte[] values)
{
    super(oid, values);
}

DirXMLRequest() {
}

public byte[] getEncodedValue()
{
    return getValue();
}

public ExtendedResponse createExtendedResponse(
    String id,
    byte[] berValue,
    int offset,
    int length)
    throws javax.naming.NamingException
{
    // Finds the response class by replacing the last "Request" in this object's runtime class name
    // with "Response", so DiscoverJobsRequest leads to DiscoverJobsResponse. If no such class
    // exists it returns null. A NamingException from the constructor is rethrown unchanged, and
    // other failures become Error.
    String className = getClass().getName();
    int index = className.lastIndexOf("Request");
    if (index == -1)
	return null;
    className = className.substring(0, index) + "Response";

    try
    {
	Class responseClass = Class.forName(className);
	Constructor ctor = responseClass.getConstructor(ctorArgs);
	return (ExtendedResponse)ctor.newInstance(
	    new Object[]{berValue, new Integer(offset), new Integer(length)});
    }
    catch (ClassNotFoundException cnfe)
    {
	return null;
    }
    catch (NoSuchMethodException nsme)
    {
	throw new Error("Response class constructor not found", nsme);
    }
    catch (InvocationTargetException ite)
    {
	if (ite.getCause() != null && ite.getCause() instanceof javax.naming.NamingException)
	    throw (NamingException)ite.getCause();
	throw new Error("Response class constructor threw Exception",
			ite.getCause());
    }
    catch (Throwable t)
    {
	throw new Error("Error instantiating response class", t);
    }
}

} // end class DirXMLRequest
