/*
 * Boxes a ResourceRequestParamArray in a public mutable field, so a JAX-RPC call can use it as an
 * in-out or out parameter and replace the value in place.
 */
package com.novell.nds.dirxml.soap.resourcestubs.holders;

import com.novell.nds.dirxml.soap.resourcestubs.ResourceRequestParamArray;

import javax.xml.rpc.holders.Holder;

/**
 * Holder class for com.novell.nds.dirxml.soap.resourcestubs.ResourceRequestParamArray
 */
public final class ResourceRequestParamArrayHolder implements Holder {
	public ResourceRequestParamArray value;

	public ResourceRequestParamArrayHolder() {
	}

	public ResourceRequestParamArrayHolder(ResourceRequestParamArray val) {
		value = val;
	}
}
