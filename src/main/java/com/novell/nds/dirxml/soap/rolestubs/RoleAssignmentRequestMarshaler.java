/*
 * Converts a RoleAssignmentRequest to and from XML for the SOAP binding layer through the
 * Marshaler interface. serialize writes the ten fields as child elements in a fixed order, each
 * tagged with its element name and its schema type. deserialize creates an instance of the
 * requested class and reads the same ten elements back in the same order, storing each through a
 * setter. Both directions share the QName constants, so the element names written and expected
 * always match.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import com.novell.soa.ws.binding.Attribute;
import com.novell.soa.ws.binding.InputStream;
import com.novell.soa.ws.binding.Marshaler;
import com.novell.soa.ws.binding.OutputStream;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class RoleAssignmentRequestMarshaler implements Marshaler
{
    /**
     * These are the element names of the ten child elements, all in the role service namespace.
     * serialize and deserialize use the same constant for each field, so renaming one here changes
     * both the written and the expected element.
     */
    private static final QName _ACTIONTYPE = new QName("http://www.novell.com/role/service", "actionType");
    private static final QName _ASSIGNMENTTYPE = new QName("http://www.novell.com/role/service", "assignmentType");
    private static final QName _CORRELATIONID = new QName("http://www.novell.com/role/service", "correlationID");
    private static final QName _EFFECTIVEDATE = new QName("http://www.novell.com/role/service", "effectiveDate");
    private static final QName _EXPIRATIONDATE = new QName("http://www.novell.com/role/service", "expirationDate");
    private static final QName _IDENTITY = new QName("http://www.novell.com/role/service", "identity");
    private static final QName _ORIGINATOR = new QName("http://www.novell.com/role/service", "originator");
    private static final QName _REASON = new QName("http://www.novell.com/role/service", "reason");
    private static final QName _ROLES = new QName("http://www.novell.com/role/service", "roles");
    private static final QName _SODOVERIDESREQUESTED = new QName("http://www.novell.com/role/service", "sodOveridesRequested");

	/**
	 * Casts without checking, so an argument of another type fails with ClassCastException. The
	 * elements are written from actionType through sodOveridesRequested in field declaration
	 * order. deserialize reads them in exactly that order, so any change to one sequence must be
	 * made to the other.
	 */
	public void serialize(final OutputStream os, final Object object) throws IOException {
        final RoleAssignmentRequest obj = (RoleAssignmentRequest) object;
        // Each call passes the value, the element namespace and local name, then the namespace and
        // name of the schema type. The first two and the last two fields use types named in the
        // role service namespace. The strings and dates use the XML Schema string and dateTime
        // types.
        os.writeObject( obj.getActionType(), _ACTIONTYPE.getNamespaceURI(), _ACTIONTYPE.getLocalPart(), "http://www.novell.com/role/service", "RoleAssignmentActionType" );
        os.writeObject( obj.getAssignmentType(), _ASSIGNMENTTYPE.getNamespaceURI(), _ASSIGNMENTTYPE.getLocalPart(), "http://www.novell.com/role/service", "RoleAssignmentType" );
        os.writeObject( obj.getCorrelationID(), _CORRELATIONID.getNamespaceURI(), _CORRELATIONID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string" );
        os.writeObject( obj.getEffectiveDate(), _EFFECTIVEDATE.getNamespaceURI(), _EFFECTIVEDATE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "dateTime" );
        os.writeObject( obj.getExpirationDate(), _EXPIRATIONDATE.getNamespaceURI(), _EXPIRATIONDATE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "dateTime" );
        os.writeObject( obj.getIdentity(), _IDENTITY.getNamespaceURI(), _IDENTITY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string" );
        os.writeObject( obj.getOriginator(), _ORIGINATOR.getNamespaceURI(), _ORIGINATOR.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string" );
        os.writeObject( obj.getReason(), _REASON.getNamespaceURI(), _REASON.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string" );
        os.writeObject( obj.getRoles(), _ROLES.getNamespaceURI(), _ROLES.getLocalPart(), "http://www.novell.com/role/service", "DNStringArray" );
        os.writeObject( obj.getSodOveridesRequested(), _SODOVERIDESREQUESTED.getNamespaceURI(), _SODOVERIDESREQUESTED.getLocalPart(), "http://www.novell.com/role/service", "SodJustificationArray" );
	}


	/**
	 * Rejects a javaType that is neither RoleAssignmentRequest nor a subclass before any instance
	 * is made. Because of this check, the cast after newInstance cannot fail.
	 */
	public Object deserialize(final InputStream is, final Class javaType) throws IOException
	{
		if (!RoleAssignmentRequest.class.isAssignableFrom(javaType)) throw new RuntimeException("can not deserialize " + javaType.getName());
		RoleAssignmentRequest obj = null; 
		try {
			// newInstance needs an accessible no-argument constructor. Any failure here, checked
			// or unchecked, is rethrown as a RuntimeException whose message carries only the class
			// name.
			obj = (RoleAssignmentRequest) javaType.newInstance();
		} catch (Throwable e) {
			throw new RuntimeException("error instantiating " + javaType.getName());
		}
        // Hands the new, still empty object to the stream before the first readObject call.
        is.setObject( null, obj );
		QName qname = null;
		String fName = null;
        qname = is.peek();
        RoleAssignmentActionType ActionType = null;
        // Each field is read with its Java class and the same element and type names that
        // serialize writes. The result is cast to the field's type and stored through its setter.
        // The ten reads follow the write order from actionType to sodOveridesRequested.
        ActionType = (RoleAssignmentActionType)is.readObject( RoleAssignmentActionType.class, _ACTIONTYPE.getNamespaceURI(), _ACTIONTYPE.getLocalPart(), "http://www.novell.com/role/service", "RoleAssignmentActionType" );
        obj.setActionType(ActionType);
        qname = is.peek();
        RoleAssignmentType AssignmentType = null;
        AssignmentType = (RoleAssignmentType)is.readObject( RoleAssignmentType.class, _ASSIGNMENTTYPE.getNamespaceURI(), _ASSIGNMENTTYPE.getLocalPart(), "http://www.novell.com/role/service", "RoleAssignmentType" );
        obj.setAssignmentType(AssignmentType);
        qname = is.peek();
        String CorrelationID = null;
        CorrelationID = (String)is.readObject( String.class, _CORRELATIONID.getNamespaceURI(), _CORRELATIONID.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string" );
        obj.setCorrelationID(CorrelationID);
        qname = is.peek();
        Calendar EffectiveDate = null;
        EffectiveDate = (Calendar)is.readObject( Calendar.class, _EFFECTIVEDATE.getNamespaceURI(), _EFFECTIVEDATE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "dateTime" );
        obj.setEffectiveDate(EffectiveDate);
        qname = is.peek();
        Calendar ExpirationDate = null;
        ExpirationDate = (Calendar)is.readObject( Calendar.class, _EXPIRATIONDATE.getNamespaceURI(), _EXPIRATIONDATE.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "dateTime" );
        obj.setExpirationDate(ExpirationDate);
        qname = is.peek();
        String Identity = null;
        Identity = (String)is.readObject( String.class, _IDENTITY.getNamespaceURI(), _IDENTITY.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string" );
        obj.setIdentity(Identity);
        qname = is.peek();
        String Originator = null;
        Originator = (String)is.readObject( String.class, _ORIGINATOR.getNamespaceURI(), _ORIGINATOR.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string" );
        obj.setOriginator(Originator);
        qname = is.peek();
        String Reason = null;
        Reason = (String)is.readObject( String.class, _REASON.getNamespaceURI(), _REASON.getLocalPart(), "http://www.w3.org/2001/XMLSchema", "string" );
        obj.setReason(Reason);
        qname = is.peek();
        DNStringArray Roles = null;
        Roles = (DNStringArray)is.readObject( DNStringArray.class, _ROLES.getNamespaceURI(), _ROLES.getLocalPart(), "http://www.novell.com/role/service", "DNStringArray" );
        obj.setRoles(Roles);
        qname = is.peek();
        SodJustificationArray SodOveridesRequested = null;
        SodOveridesRequested = (SodJustificationArray)is.readObject( SodJustificationArray.class, _SODOVERIDESREQUESTED.getNamespaceURI(), _SODOVERIDESREQUESTED.getLocalPart(), "http://www.novell.com/role/service", "SodJustificationArray" );
        obj.setSodOveridesRequested(SodOveridesRequested);
		return obj;
	}


    /**
     * Returns null instead of an attribute array. serialize writes every field as a child element,
     * none as an attribute.
     */
    public Attribute[] getAttributes(final Object object)
    {
        return null;
    }


    private void deserializeAttributes(final RoleAssignmentRequest obj, final Map attributes, final InputStream is) throws IOException {
        String attr = null;
    }

    
    private Map readAttributes(final Attributes attributes)
    {
        final Map attrs = new HashMap();
        return attrs;
    }

    
	/**
	 * Returns null; this marshaler names no mechanism type.
	 */
	public String getMechanismType()
	{
		return null;
	}

}
