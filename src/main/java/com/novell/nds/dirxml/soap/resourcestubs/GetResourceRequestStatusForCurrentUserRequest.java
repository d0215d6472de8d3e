/*
 * Carries only a locale for a status lookup on the current user, with null-safe equality on that
 * field and a hash taken from its text form.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

public class GetResourceRequestStatusForCurrentUserRequest implements Serializable 
{
    private String _Locale;

    public GetResourceRequestStatusForCurrentUserRequest()
    {
        super();
    }

    public GetResourceRequestStatusForCurrentUserRequest(String LocaleVal) {
        super();
        setLocale(LocaleVal);
    }

    public String getLocale() {
        return _Locale;
    }

    public void setLocale( String LocaleVal ) {
        _Locale = LocaleVal;
    }
    
    @Override
    public String toString() {
        // For example, locale "en" gives
        // "...GetResourceRequestStatusForCurrentUserRequest={_Locale=en}". A null locale prints as
        // null, so two requests without a locale have equal hashes.
        StringBuffer buffer = new StringBuffer();
        buffer.append( "com.novell.nds.dirxml.soap.resourcestubs.GetResourceRequestStatusForCurrentUserRequest={" );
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

        // Any subclass instance passes this check and is compared on the locale alone.
        if(!GetResourceRequestStatusForCurrentUserRequest.class.isAssignableFrom(object.getClass())) {
            return false;
        }

        GetResourceRequestStatusForCurrentUserRequest obj = (GetResourceRequestStatusForCurrentUserRequest)object;
        
        // Two null locales are equal; a null on only one side is not.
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
