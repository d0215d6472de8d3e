/*
 * Boxes a SetAllResourceLocalizedStringsWithCorrelationIdRequest in a public mutable field for
 * JAX-RPC in-out or out parameters; callers read and write value directly, and the empty
 * constructor leaves it null.
 */
package com.novell.nds.dirxml.soap.resourcestubs.holders;

import com.novell.nds.dirxml.soap.resourcestubs.SetAllResourceLocalizedStringsWithCorrelationIdRequest;

import javax.xml.rpc.holders.Holder;

/**
 * Holder class for com.novell.nds.dirxml.soap.resourcestubs.SetAllResourceLocalizedStringsWithCorrelationIdRequest
 */
public final class SetAllResourceLocalizedStringsWithCorrelationIdRequestHolder implements
		Holder {
	public SetAllResourceLocalizedStringsWithCorrelationIdRequest value;

	public SetAllResourceLocalizedStringsWithCorrelationIdRequestHolder() {
	}

	public SetAllResourceLocalizedStringsWithCorrelationIdRequestHolder(
			SetAllResourceLocalizedStringsWithCorrelationIdRequest val) {
		value = val;
	}
}
