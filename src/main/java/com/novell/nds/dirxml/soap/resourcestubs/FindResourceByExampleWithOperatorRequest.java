/*
 * Request bean that pairs an example Resource with a boolean operator flag. It is serializable,
 * and equality compares both fields. The two-argument constructor routes its values through the
 * setters. toString prints both fields, and hashCode is computed from that text.
 */
package com.novell.nds.dirxml.soap.resourcestubs;

public class FindResourceByExampleWithOperatorRequest implements java.io.Serializable
{

      private com.novell.nds.dirxml.soap.resourcestubs.Resource _Resource; 
      /**
       * Primitive, so it is false unless set and can never be null.
       */
      private boolean _Operator; 
  
    
    //
    //  constructors
    //

    public FindResourceByExampleWithOperatorRequest()
    {
    }

    public FindResourceByExampleWithOperatorRequest(
        com.novell.nds.dirxml.soap.resourcestubs.Resource ResourceVal,
        boolean OperatorVal)
    {
        this.setResource(ResourceVal);
        this.setOperator(OperatorVal);
    }

        
    //
    //  Bean get methods for Resource 
    //

    public com.novell.nds.dirxml.soap.resourcestubs.Resource getResource()
    {
        return(this._Resource);
    }

    //
    //  Bean set methods for Resource 
    //

    public void setResource(com.novell.nds.dirxml.soap.resourcestubs.Resource ResourceVal)
    {
        this._Resource = ResourceVal;
    }

        
    //
    //  Bean get methods for Operator 
    //
    public boolean getOperator()
    {
        return(this._Operator);
    }

    /**
     * Returns the same value as getOperator, for the is-prefixed boolean getter form.
     */
    public boolean isOperator()
    {
        return(this._Operator);
    }

    //
    //  Bean set methods for Operator 
    //

    public void setOperator(boolean OperatorVal)
    {
        this._Operator = OperatorVal;
    }

        
    //
    //  Common methods
    //

    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.FindResourceByExampleWithOperatorRequest=");
        buffer.append("{");
        
        //
        //  Elements
        //

        buffer.append("_Resource");
        buffer.append("=");
        // A null Resource prints as the text null; a set one is rendered by Resource's own
        // toString.
        buffer.append(_Resource);
        buffer.append(",");
        buffer.append("_Operator");
        buffer.append("=");
        buffer.append(_Operator);

        buffer.append("}");
        return(buffer.toString());
    }

    public boolean equals(
        Object object)
    {
        // Null, and objects that are neither this class nor a subclass of it, are unequal.
        if (object == null)
        {
            return(false);
        }
        else if (!(FindResourceByExampleWithOperatorRequest.class.isAssignableFrom(object.getClass())))
        {
            return(false);
        }

        FindResourceByExampleWithOperatorRequest obj = (FindResourceByExampleWithOperatorRequest)object;

        //
        //  Elements
        //

        if (this._Resource == null)
        {
            // A null Resource equals only a null Resource; otherwise Resource.equals decides.
            if (obj._Resource != null)
            {
                return(false);
            }
        }
        else if (!(this._Resource.equals(obj._Resource)))
        {
            return(false);
        }
        if (this._Operator != obj._Operator)
        {
            return(false);
        }

        return(true);
    }

    public int hashCode()
    {
        // Because the hash comes from the toString text, equal beans get equal hashes only when
        // their Resource values also print identically.
        return(this.toString().hashCode());
    }
}
