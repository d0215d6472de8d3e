/*
 * Holds the four positional arguments of setResourceLocalizedStringsAid as a serializable bean: a
 * string, a LocalizedValueArray, an int and a second string. Unlike the object fields, the int
 * argument cannot be null, and it defaults to 0 when the empty constructor is used. toString,
 * equals and hashCode cover all four fields.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

import java.io.Serializable;

/**
 * Provides the arguments to setResourceLocalizedStringsAid.
 * @java.class
 * 
 */

public class SetResourceLocalizedStringsAidRequest implements Serializable {
private String _Arg0;
private LocalizedValueArray _Arg1;
/**
 * Because this field is primitive, equals compares it with != and toString prints it as a number.
 */
private int _Arg2;
private String _Arg3;

public SetResourceLocalizedStringsAidRequest() {
}

public SetResourceLocalizedStringsAidRequest(
    String Arg0Val,
    LocalizedValueArray Arg1Val,
    int Arg2Val,
    String Arg3Val) {
    setArg0(Arg0Val);
    setArg1(Arg1Val);
    setArg2(Arg2Val);
    setArg3(Arg3Val);
} // end of constructor

    public String getArg0() {
        return _Arg0;
    }
    
    public void setArg0(String Arg0Val) {
        _Arg0 = Arg0Val;
    }
    
    public LocalizedValueArray getArg1() {
        return _Arg1;
    }
    
    public void setArg1(LocalizedValueArray Arg1Val) {
        _Arg1 = Arg1Val;
    }
    
    public int getArg2() {
        return _Arg2;
    }
    
    public void setArg2(int Arg2Val) {
        _Arg2 = Arg2Val;
    }
    
    public String getArg3() {
        return _Arg3;
    }
    
    public void setArg3(String Arg3Val) {
        _Arg3 = Arg3Val;
    }
    
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsAidRequest={");
        buffer.append("_Arg0="); buffer.append( _Arg0);
        buffer.append(",");
        buffer.append("_Arg1="); buffer.append( _Arg1);
        buffer.append(",");
        buffer.append("_Arg2="); buffer.append( _Arg2);
        buffer.append(",");
        buffer.append("_Arg3="); buffer.append( _Arg3);
        buffer.append("}");
        return buffer.toString();
    }
    
    public boolean equals( Object object) {
        if (object == null) return false;
        if (!(SetResourceLocalizedStringsAidRequest.class.isAssignableFrom(object.getClass()))) return false;
        SetResourceLocalizedStringsAidRequest obj = (SetResourceLocalizedStringsAidRequest)object;
        if (_Arg0 == null) {
            if (obj._Arg0 != null) return false;
        } 
        else if (!_Arg0.equals(obj._Arg0)) return false;
        if (_Arg1 == null) {
            if (obj._Arg1 != null) return false;
        } 
        else if (!_Arg1.equals(obj._Arg1)) return false;
        // The int field is compared directly. For example, two requests that differ only here, 0
        // against 1, are unequal.
        if (_Arg2 != obj._Arg2) return false;
        if (_Arg3 == null) {
            if (obj._Arg3 != null) return false;
        } 
        else if (!_Arg3.equals(obj._Arg3)) return false;
        return true;
    }
    
    public int hashCode() {
        // Hashes the toString text, so two equal requests hash alike as long as their
        // LocalizedValueArray values print the same way.
        return toString().hashCode();
    }
    
} // end of class
