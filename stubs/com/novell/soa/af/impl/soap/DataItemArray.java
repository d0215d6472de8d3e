// Stand-in for the workflow runtime's data item list (the real runtime can't be had).
package com.novell.soa.af.impl.soap;

public class DataItemArray implements java.io.Serializable {
    private final DataItem[] items;

    public DataItemArray(DataItem[] items) {
        this.items = items;
    }
}
