/*
 * Boxes a SetAllResourceLocalizedStringsResponse in a public mutable field, the JAX-RPC holder
 * form; the no-argument constructor leaves value null until the call or the caller fills it in.
 */
package com.novell.nds.dirxml.soap.resourcestubs.holders;

import com.novell.nds.dirxml.soap.resourcestubs.SetAllResourceLocalizedStringsResponse;

import javax.xml.rpc.holders.Holder;

/**
 * Holder class for com.novell.nds.dirxml.soap.resourcestubs.SetAllResourceLocalizedStringsResponse
 */
public final class SetAllResourceLocalizedStringsResponseHolder implements Holder {
	public SetAllResourceLocalizedStringsResponse value;

	public SetAllResourceLocalizedStringsResponseHolder() {
	}

	public SetAllResourceLocalizedStringsResponseHolder(SetAllResourceLocalizedStringsResponse val) {
		value = val;
	}
}
