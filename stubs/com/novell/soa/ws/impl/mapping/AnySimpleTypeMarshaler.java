// Stand-in for the SOAP runtime's base of simple-type (enumeration) marshalers (the real runtime
// can't be had); the generated enum marshalers write and read the value as element text.
package com.novell.soa.ws.impl.mapping;

public class AnySimpleTypeMarshaler {
    /** Any lexical form is accepted here; the enum classes check their own values. */
    public static void validate(String lexicalRepresentation) {
    }
}
