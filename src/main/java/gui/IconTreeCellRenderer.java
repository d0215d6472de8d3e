/*
 * Tree cell renderer that lets the default renderer set text, colours and icon, then swaps the
 * icon: the root gets the icon for "rootdse", and nodes holding an LdapEntryItem get the icon for
 * the item's object class.
 */
package gui;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import biz.elnomex.c2.common.LdapEntryItem;

/**
 * Renders an ImageIcon to match the item in the tree
 *
 */
public class IconTreeCellRenderer extends DefaultTreeCellRenderer {

    @Override
    public Component getTreeCellRendererComponent(
            JTree tree,
            Object value,
            boolean sel,
            boolean expanded,
            boolean leaf,
            int row,
            boolean hasFocus ) {

        Component comp = super.getTreeCellRendererComponent( tree, value, sel, expanded, leaf, row, hasFocus );

        // Every value is cast to DefaultMutableTreeNode, so the tree may hold only such nodes.
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
        Object userObject = ( (DefaultMutableTreeNode) value ).getUserObject();

        if(node.isRoot()) {
            setIcon(IconCache.getIconForObjectClass("rootdse"));
        } else if (userObject instanceof LdapEntryItem) {
            LdapEntryItem lei = (LdapEntryItem) userObject;

            Icon icon = IconCache.getIconForObjectClass(lei.getObjectClass());

            // A null icon, as when the bundle lacks a default entry, keeps the leaf or folder icon
            // set by the default renderer.
            if (icon != null)
                setIcon(icon);

        }

        return comp;
    }


}
