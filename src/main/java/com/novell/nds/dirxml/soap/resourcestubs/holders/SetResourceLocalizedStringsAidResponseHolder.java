/*
 * Boxes a SetResourceLocalizedStringsAidResponse in a public mutable field, the JAX-RPC holder
 * form; the no-argument constructor leaves value null until the call or the caller fills it in.
 */
package com.novell.nds.dirxml.soap.resourcestubs.holders;

import com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsAidResponse;

import javax.xml.rpc.holders.Holder;

/**
 * Holder class for com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsAidResponse
 */
public final class SetResourceLocalizedStringsAidResponseHolder implements Holder {
	public SetResourceLocalizedStringsAidResponse value;

	public SetResourceLocalizedStringsAidResponseHolder() {
	}

	public SetResourceLocalizedStringsAidResponseHolder(SetResourceLocalizedStringsAidResponse val) {
		value = val;
	}
}
