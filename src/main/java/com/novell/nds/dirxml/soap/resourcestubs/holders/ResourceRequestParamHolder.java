/*
 * Boxes a ResourceRequestParam in a public mutable field, so a JAX-RPC out or in-out parameter can
 * carry a replaced value back to the caller.
 */
package com.novell.nds.dirxml.soap.resourcestubs.holders;

import com.novell.nds.dirxml.soap.resourcestubs.ResourceRequestParam;

import javax.xml.rpc.holders.Holder;

/**
 * Holder class for com.novell.nds.dirxml.soap.resourcestubs.ResourceRequestParam
 */
public final class ResourceRequestParamHolder implements Holder {
	public ResourceRequestParam value;

	public ResourceRequestParamHolder() {
	}

	public ResourceRequestParamHolder(ResourceRequestParam val) {
		value = val;
	}
}
