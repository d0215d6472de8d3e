/*
 * Supplies a Swing list with five fixed item strings held in an array. Size and element lookups
 * read that array directly, so an out-of-range index throws.
 */
package ldap.tools;

import javax.swing.AbstractListModel;

class PlaceholderListModel extends AbstractListModel {

    String [] items = {"Item 1", "Item 2", "Item 3", "Item 4", "Item 5"};
    final Searcher searcher;

    PlaceholderListModel(Searcher searcher) {
        this.searcher = searcher;
    }

    @Override
    public int getSize() {
        return items.length;
    }

    public String itemAt(int i) {
        return items[i];
    }

    @Override
    public Object getElementAt(int i) {
        return this.itemAt(i);
    }

}
