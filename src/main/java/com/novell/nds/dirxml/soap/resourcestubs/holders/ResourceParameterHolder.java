/*
 * Boxes a ResourceParameter in a public mutable field, the JAX-RPC holder form that lets a call
 * hand a new value back through an out parameter.
 */
package com.novell.nds.dirxml.soap.resourcestubs.holders;

import com.novell.nds.dirxml.soap.resourcestubs.ResourceParameter;

import javax.xml.rpc.holders.Holder;

/**
 * Holder class for com.novell.nds.dirxml.soap.resourcestubs.ResourceParameter
 */
public final class ResourceParameterHolder implements Holder {
	public ResourceParameter value;

	public ResourceParameterHolder() {
	}

	public ResourceParameterHolder(ResourceParameter val) {
		value = val;
	}
}
