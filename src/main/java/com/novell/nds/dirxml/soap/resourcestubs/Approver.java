package com.novell.nds.dirxml.soap.resourcestubs;

/**
 * Serializable value holder for one approver: a DN string and a sequence number. Equality and hash
 * code both depend on these two fields only.
 */
public class Approver implements java.io.Serializable {

    public Approver() {
    }

    /**
     * Sets fields through the setters, so any rule later added to a setter also applies here.
     */
    public Approver(String ApproverDNVal, long _SequenceVal) {
        setApproverDN(ApproverDNVal);
        set_Sequence(_SequenceVal);
    }

    public String getApproverDN() {
        return _ApproverDN;
    }

    public void setApproverDN(String ApproverDNVal) {
        _ApproverDN = ApproverDNVal;
    }

    public long get_Sequence() {
        return __Sequence;
    }

    public void set_Sequence(long _SequenceVal) {
        __Sequence = _SequenceVal;
    }

    /**
     * This will produce a string representation of this object.
     * @return A string representation of this object
     */
    public java.lang.String toString() {
       // The output feeds hashCode, so changing field names, order or separators here changes
       // every hash value.
       StringBuffer buffer = new StringBuffer();
            
        buffer.append("com.novell.nds.dirxml.soap.resourcestubs.Approver={");
            
        buffer.append("_ApproverDN=");
        buffer.append(_ApproverDN);
        buffer.append(",");
                
        buffer.append("__Sequence=");
        buffer.append(__Sequence);
        
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * This will test whether or not that the object are equal
     * @return Whether this object equals another object
     */
    public boolean equals(Object object) {
        if(object == null) {
            return false;
        }

        // Subclasses count as equal candidates because isAssignableFrom accepts them; equality is
        // then decided only by the fields compared below.
        if(!Approver.class.isAssignableFrom(object.getClass())) {
            return false;
        }

		Approver obj = (Approver)object;
		
        //comparing ApproverDN
        if(this._ApproverDN == null) {
            if(obj._ApproverDN!= null) {
                return false;
            }
        } else {
            if(!this._ApproverDN.equals(obj._ApproverDN)) {
                return false;
            }
        }

        //comparing _Sequence
        if(this.__Sequence != obj.__Sequence) {
            return false;
        }

        return true;
    }

    /**
     * This will return the hash code value for this object.
     * @return The hash code value
     */
    public int hashCode() {
        // Derived from toString, so objects equal by field comparison get the same hash. Each call
        // builds a new string, so it costs time proportional to the DN length.
        return (this.toString()).hashCode();
    }

    private String _ApproverDN;
    private long __Sequence;
}
