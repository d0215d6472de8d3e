package com.novell.nds.dirxml.engine.gcv;

import com.novell.xml.dom.NodeImpl;

import org.w3c.dom.Node;

public class GCValueNotFoundException extends GCVException {

    private String docURI = null;
    private int lineNumber = -1;
    private String valueName;

    /**
     * Convenience constructor to set valueName and URI/lineNumber from the node (if
     * it is an instance of NodeImpl).
     *
     * @param valueName The name of the GCValue not found.
     * @param node The source of the error, or null.
     */
    public GCValueNotFoundException(final String valueName, final Node node) {
        // Code 51 carries valueName as its message argument.
        super(51, new Object[] {valueName}, node);
        this.valueName = valueName;

        // Document URI and line are available only from NodeImpl nodes. For other nodes, and for
        // null, they stay at null and -1.
        if (node instanceof NodeImpl) {
            this.docURI = ((NodeImpl) node).getBaseURI();
            this.lineNumber = ((NodeImpl) node).getLineNumber();
        }
    }

    /**
     * @return The document URI from the node provided to the
     * constructor; null if none was provided or available.
     */
    public String getDocumentURI() {
        return this.docURI;
    }

    /**
     * @return The line number from the node provided to the
     * constructor; -1 if none was provided or available.
     */
    public int getLineNumber() {
        return this.lineNumber;
    }

    /**
     * Returns the name of the GCValue not found.
     */
    @Override
    public String getValueName() {
        return this.valueName;
    }
}
