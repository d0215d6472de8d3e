/*
 * Boxes a SetResourceLocalizedStringsResponse in a public mutable field, the JAX-RPC holder form;
 * the no-argument constructor leaves value null until the call or the caller fills it in.
 */
package com.novell.nds.dirxml.soap.resourcestubs.holders;

import com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsResponse;

import javax.xml.rpc.holders.Holder;

/**
 * Holder class for com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsResponse
 */
public final class SetResourceLocalizedStringsResponseHolder implements Holder {
	public SetResourceLocalizedStringsResponse value;

	public SetResourceLocalizedStringsResponseHolder() {
	}

	public SetResourceLocalizedStringsResponseHolder(SetResourceLocalizedStringsResponse val) {
		value = val;
	}
}
