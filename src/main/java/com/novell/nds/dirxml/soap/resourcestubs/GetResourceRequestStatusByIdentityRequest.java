/*
 * Carries the identity and locale for a status lookup by identity, with null-safe value equality
 * and a hash taken from its text form. equals compares both fields in turn, and hashCode hashes
 * toString, so two requests with the same identity and locale get the same hash.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

public class GetResourceRequestStatusByIdentityRequest implements Serializable 
{
    private String _Identity;
    private String _Locale;

    public GetResourceRequestStatusByIdentityRequest()
    {
        super();
    }

    public GetResourceRequestStatusByIdentityRequest(String IdentityVal, String LocaleVal) {
        super();
        setIdentity(IdentityVal);
        setLocale(LocaleVal);
    }

    public String getIdentity() {
        return _Identity;
    }

    public void setIdentity( String IdentityVal ) {
        _Identity = IdentityVal;
    }
    
    public String getLocale() {
        return _Locale;
    }

    public void setLocale( String LocaleVal ) {
        _Locale = LocaleVal;
    }
    
    @Override
    public String toString() {
        // For example, identity "u1" with no locale gives
        // "...GetResourceRequestStatusByIdentityRequest={_Identity=u1,_Locale=null}", because
        // StringBuffer writes a null String as null.
        StringBuffer buffer = new StringBuffer();
        buffer.append( "com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusByIdentityRequest={" );
        buffer.append("_Identity=");
        buffer.append(_Identity);
        buffer.append(",");
        buffer.append("_Locale=");
        buffer.append(_Locale);
        buffer.append( "}" );
        
        return buffer.toString();
    }
    
    @Override
    public boolean equals(Object object) {
        if(object == null) {
            return false;
        }

        // Instances of subclasses pass this check and are compared on the same two fields.
        if(!GetResourceRequestStatusByIdentityRequest.class.isAssignableFrom(object.getClass())) {
            return false;
        }

        GetResourceRequestStatusByIdentityRequest obj = (GetResourceRequestStatusByIdentityRequest)object;
        
        // Two null identities count as equal, but a null on only one side makes the objects
        // unequal; locale follows the same rule below.
        if(_Identity == null) {
            if(obj._Identity != null) {
                return false;
            }
        } else if(!_Identity.equals( obj._Identity )) {
            return false;
        }
        
        if(_Locale == null) {
            if(obj._Locale != null) {
                return false;
            }
        } else if(!_Locale.equals( obj._Locale )) {
            return false;
        }
        
        return true;
    }

    @Override
    public int hashCode()
    {
        return toString().hashCode();
    }

}
