/*
 * Boxes a SetResourceLocalizedStringsRequest in a public mutable field, the JAX-RPC holder form;
 * the no-argument constructor leaves value null until the caller or the call sets it.
 */
package com.novell.nds.dirxml.soap.resourcestubs.holders;

import com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsRequest;

import javax.xml.rpc.holders.Holder;

/**
 * Holder class for com.novell.nds.dirxml.soap.resourcestubs.SetResourceLocalizedStringsRequest
 */
public final class SetResourceLocalizedStringsRequestHolder implements Holder {
	public SetResourceLocalizedStringsRequest value;

	public SetResourceLocalizedStringsRequestHolder() {
	}

	public SetResourceLocalizedStringsRequestHolder(SetResourceLocalizedStringsRequest val) {
		value = val;
	}
}
