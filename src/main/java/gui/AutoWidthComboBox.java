package gui;

import java.awt.Dimension;

import javax.swing.JComboBox;

/**
 * JComboBox whose reported width is at least its preferred width, except while laying out.
 */
public class AutoWidthComboBox extends JComboBox {
    /**
     * True only while doLayout runs, so the layout sees the real width.
     */
    private boolean inLayout = false;

    @Override
    public void doLayout() {
        try {
            this.inLayout = true;
            super.doLayout();
        } finally {
            this.inLayout = false;
        }
    }

    @Override
    public Dimension getSize() {
        Dimension dim = super.getSize();
        if (!this.inLayout) {
            // Outside layout, popups sized from getSize get at least the preferred width, e.g. a
            // 120 px box with 200 px preferred width reports 200.
            dim.width = Math.max(dim.width, this.getPreferredSize().width);
        }
        return dim;
    }
}
