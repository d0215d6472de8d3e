package gui;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Scrollable holder of the directory tree of the browser; the owner sets the tree's model,
 * renderer and listeners.
 */
public class RootDseTreePanel extends JScrollPane {

    /**
     * The model starts with one empty root node until the owner sets its own model.
     */
    private final JTree tree = new JTree(new DefaultTreeModel(new DefaultMutableTreeNode()));

    public RootDseTreePanel() {
        // The root is shown and gets an expand handle like any other node.
        tree.setRootVisible(true);
        tree.setShowsRootHandles(true);
        setViewportView(tree);
    }

    public JTree getTree() {
        return tree;
    }
}
