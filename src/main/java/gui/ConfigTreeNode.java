/*
 * Tree node that always reports itself as a non-leaf, so a tree shows an expander on every node,
 * even before any children are added.
 */
package gui;

import biz.elnomex.c2.common.LdapEntryItem;

import javax.swing.tree.DefaultMutableTreeNode;

public class ConfigTreeNode extends DefaultMutableTreeNode {

    @Override
    public boolean isLeaf() {
        return false;
    }

    public ConfigTreeNode() {
        super();
    }

    public ConfigTreeNode(Object userObject) {
        super(userObject);
    }

    public ConfigTreeNode(Object userObject, boolean allowsChildren) {
        super(userObject, allowsChildren);
    }

    /**
     * Casts the user object, so a user object that is not an LdapEntryItem throws
     * ClassCastException.
     */
    public LdapEntryItem getConfig() {
        return (LdapEntryItem) userObject;
    }
}
