/*
 * Boxes a SetAllResourceLocalizedStringsWithCorrelationIdResponse in a public mutable field for
 * JAX-RPC in-out or out parameters; callers read and write value directly, and the empty
 * constructor leaves it null.
 */
package com.novell.nds.dirxml.soap.resourcestubs.holders;

import com.novell.nds.dirxml.soap.resourcestubs.SetAllResourceLocalizedStringsWithCorrelationIdResponse;

import javax.xml.rpc.holders.Holder;

/**
 * Holder class for com.novell.nds.dirxml.soap.resourcestubs.SetAllResourceLocalizedStringsWithCorrelationIdResponse
 */
public final class SetAllResourceLocalizedStringsWithCorrelationIdResponseHolder implements
		Holder {
	public SetAllResourceLocalizedStringsWithCorrelationIdResponse value;

	public SetAllResourceLocalizedStringsWithCorrelationIdResponseHolder() {
	}

	public SetAllResourceLocalizedStringsWithCorrelationIdResponseHolder(
			SetAllResourceLocalizedStringsWithCorrelationIdResponse val) {
		value = val;
	}
}
