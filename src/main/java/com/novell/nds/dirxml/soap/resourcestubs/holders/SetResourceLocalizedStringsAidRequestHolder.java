/*
 * Boxes a SetResourceLocalizedStringsAidRequest in a public mutable field, the JAX-RPC holder
 * form; the no-argument constructor leaves value null until the caller or the call sets it.
 */
package com.novell.nds.dirxml.soap.resourcestubs.holders;

import com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsAidRequest;

import javax.xml.rpc.holders.Holder;

/**
 * Holder class for com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsAidRequest
 */
public final class SetResourceLocalizedStringsAidRequestHolder implements Holder {
	public SetResourceLocalizedStringsAidRequest value;

	public SetResourceLocalizedStringsAidRequestHolder() {
	}

	public SetResourceLocalizedStringsAidRequestHolder(SetResourceLocalizedStringsAidRequest val) {
		value = val;
	}
}
