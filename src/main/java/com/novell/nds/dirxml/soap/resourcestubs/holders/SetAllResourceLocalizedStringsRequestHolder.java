/*
 * Boxes a SetAllResourceLocalizedStringsRequest in a public mutable field, the JAX-RPC holder
 * form; the no-argument constructor leaves value null until the caller or the call sets it.
 */
package com.novell.nds.dirxml.soap.resourcestubs.holders;

import com.novell.nds.dirxml.soap.resourcestubs.SetAllResourceLocalizedStringsRequest;

import javax.xml.rpc.holders.Holder;

/**
 * Holder class for com.novell.nds.dirxml.soap.resourcestubs.SetAllResourceLocalizedStringsRequest
 */
public final class SetAllResourceLocalizedStringsRequestHolder implements Holder {
	public SetAllResourceLocalizedStringsRequest value;

	public SetAllResourceLocalizedStringsRequestHolder() {
	}

	public SetAllResourceLocalizedStringsRequestHolder(SetAllResourceLocalizedStringsRequest val) {
		value = val;
	}
}
