/*
 * Value bean for one dynamic parameter: a boolean expression flag, a key string and a value
 * string. DynamicParameterMarshaler moves it to and from XML in that field order, and
 * DynamicParameterArray holds lists of it. equals compares all three fields, with null-safe string
 * checks, and hashCode hashes the toString text.
 */
package com.novell.nds.dirxml.soap.rolestubs;

import java.io.Serializable;

public class DynamicParameter implements Serializable {
    private boolean _Expression;
    private String _Key;
    private String _Value;

    public DynamicParameter() {
    }

    public DynamicParameter(boolean ExpressionVal, String KeyVal, String ValueVal) {
        this.setExpression( ExpressionVal );
        this.setKey( KeyVal );
        this.setValue( ValueVal );
    }

    public boolean getExpression() {
        return _Expression;
    }

   /**
    * Returns the same field as getExpression; both accessor forms exist.
    */
   public boolean isExpression() {
      return _Expression;
   }

    public void setExpression(boolean ExpressionVal) {
        this._Expression = ExpressionVal;
    }

    public String getKey() {
        return _Key;
    }

    public void setKey(String KeyVal) {
        this._Key = KeyVal;
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String ValueVal) {
        this._Value = ValueVal;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.rolestubs.DynamicParameter={");

        buffer.append("_Expression=");
        buffer.append(_Expression);
        buffer.append(",");
        buffer.append("_Key=");
        buffer.append(_Key);
        buffer.append(",");
        buffer.append("_Value=");
        buffer.append(_Value);

        buffer.append("}");
        return buffer.toString();
    }


@Override
public boolean equals( Object object ) {
    if( object == null ) {
       return false;
    }

    if( ! DynamicParameter.class.isAssignableFrom(object.getClass() ) ) {
       return false;
    }

    DynamicParameter obj = (DynamicParameter)object;

    // The primitive flag is compared first with !=, and no null case arises for it.
    if( this._Expression != obj._Expression)
        return false;
    // Keys are equal when both are null or when String.equals holds; the value field below follows
    // the same rule.
    if( this._Key == null ) {
        if( obj._Key!= null )
            return false;
    }else if( !this._Key.equals(obj._Key) ) {
        return false;
    }
    if( this._Value == null ) {
        if( obj._Value!= null )
            return false;
    }else if( !this._Value.equals(obj._Value) ) {
        return false;
    }

    return true;
}


@Override
public int hashCode() {
    // Equal parameters produce the same toString text because it is built from the same three
    // fields, so the hash agrees with equals; for example, (true, "k", null) yields
    // "com.novell.nds.dirxml.soap.rolestubs.DynamicParameter={_Expression=true,_Key=k,_Value=null}".
    return toString().hashCode();
}
}
