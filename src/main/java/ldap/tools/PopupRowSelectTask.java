package ldap.tools;

import java.awt.Point;

import javax.swing.SwingUtilities;

class PopupRowSelectTask implements Runnable {

  final PopupRowSelector owner;

  PopupRowSelectTask(PopupRowSelector owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // Maps the popup's top-left corner onto the table to find the row under it.
    Point p = SwingUtilities.convertPoint(this.owner.anchor, new Point(0,0), 
            this.owner.viewer.attributeTable);
    // Outside any row this is -1, and the interval call below then gets an invalid index.
    int rowAtPoint = this.owner.viewer.attributeTable.rowAtPoint(p);

    int [] selected = this.owner.viewer.attributeTable.getSelectedRows();
    boolean needChangeSelection = true;
    // When the row is already selected the whole selection stays, so actions apply to every
    // selected row.
    for (int i: selected) {
      if (i == rowAtPoint) {
        needChangeSelection = false;
        break;
      }
    }
    if (needChangeSelection) {
      // The popup's origin was converted to a point on the attribute table, so the row can be selected directly
      this.owner.viewer.attributeTable.setRowSelectionInterval(rowAtPoint, rowAtPoint);
    }
  }
}
