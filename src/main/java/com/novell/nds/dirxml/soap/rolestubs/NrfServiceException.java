/*
 * Checked exception that carries a reason string in its own field, apart from the message kept by
 * Exception. Neither constructor here sets that message. toString, equals and hashCode depend only
 * on the reason, so two instances with the same reason are equal whatever their stack traces.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class NrfServiceException extends java.lang.Exception implements Serializable
{
    private String _Reason;

    public NrfServiceException()
    {
    }

    /**
     * Stores the text only in the reason field, not as the exception message.
     */
    public NrfServiceException(String ReasonVal)
    {
        setReason(ReasonVal);
    }

    public String getReason()
    {
        return _Reason;
    }

    public void setReason(String ReasonVal)
    {
        _Reason = ReasonVal;
    }

    /**
     * Replaces Exception's default text with the class name followed by {_Reason=...}.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.NrfServiceException={");
        buffer.append("_Reason=");
        buffer.append(_Reason);
        buffer.append("}");
        return buffer.toString();
    }

    public boolean equals(Object object)
    {
        if ( object == null )
        {
            return false;
        }
        if ( !NrfServiceException.class.isAssignableFrom(object.getClass()) )
        {
            return false;
        }
        NrfServiceException obj = (NrfServiceException)object;
        if ( _Reason == null )
        {
            if ( obj._Reason != null )
            {
                return false;
            }
        }
        else
        if ( !_Reason.equals(obj._Reason) )
        {
            return false;
        }
        return true;
    }

    /**
     * Hash of the toString text, and so of the reason alone.
     */
    public int hashCode()
    {
        return toString().hashCode();
    }
}
