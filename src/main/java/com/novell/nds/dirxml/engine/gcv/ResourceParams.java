/*
 * Holds driver resource parameter definitions and writes them back out as a definitions element.
 * Parsing goes through the inherited _construct, and toXml places the element under a given node
 * or as the root of a new document.
 */
package com.novell.nds.dirxml.engine.gcv;

import com.novell.xml.dom.DocumentFactory;

import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A ResourceParams holds the definitions and values
 * for driver resource parameters.
 */
public class ResourceParams extends GCDefinitions {

    /**
     * Indexed by the type constants: gcv-ref (7), list (11), dn-ref (12) and structured (13) are
     * false.
     */
    private static final boolean[] RESOURCE_PARAM_ALLOWED_DEF_TYPES =
        new boolean[] {true, true, true, true, true, true, true, false, true, true, true, false, false, false};

    //
    // Class methods
    //

    public static ResourceParams constructResourceParams(final Element resPmElement)
        throws GCVException
    {
        return (ResourceParams) _construct(resPmElement, new ResourceParams());
    }

    //
    // Object methods
    //

    public ResourceParams() {
        this.allowedDefTypes = RESOURCE_PARAM_ALLOWED_DEF_TYPES;
    }

    public Element toXml(final Node parent) throws GCVException {
        // A Document has no owner document, so it is used directly when it is the parent.
        final Document doc = (parent instanceof Document) ? (Document) parent : parent.getOwnerDocument();
        final Element defsElem = doc.createElementNS(null, "definitions");
        parent.appendChild(defsElem);

        final Iterator it = this.defsList.iterator();
        while (it.hasNext()) {
            final GCValue def = (GCValue) it.next();
            // Definitions are written in list order; one lacking a required display name throws
            // GCVStateException, and the definitions written before it stay attached.
            def.toXml(defsElem);
        }

        return defsElem;
    }

    @Override
    public Document toXml()
        throws GCVException
    {
        final Document defsDoc = DocumentFactory.newDocument();
        toXml(defsDoc);
        return defsDoc;
    }
}
