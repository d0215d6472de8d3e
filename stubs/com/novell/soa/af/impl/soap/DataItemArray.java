// Stand-in for the workflow runtime's data item list (the real runtime can't be had).
package com.novell.soa.af.impl.soap;

public class DataItemArray implements java.io.Serializable {
    /**
     * The items are dropped in this stub, unlike the runtime's list, which keeps them.
     */
    public DataItemArray(DataItem[] items) {
    }
}
