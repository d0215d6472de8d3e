/*
 * Contract for a configuration object that tracks whether it has changed and can build an XML
 * element from a given parent node.
 */
package com.novell.nds.dirxml.util;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public interface ConfigElement
{
    public boolean hasBeenModified ();
    public void resetModified ();
    public Element toXML (Node parent);
}
