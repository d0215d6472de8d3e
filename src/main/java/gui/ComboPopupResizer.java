package gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.plaf.basic.BasicComboPopup;

/** Justerar bredd, rullningslist och läge för en combo box popup när den visas.*/
public class ComboPopupResizer implements PopupMenuListener {

	private boolean allowHorizontalScroll = true;
	private boolean resizeWidth;
	private int maxWidth = -1;
	private boolean popupAbove;
	private JScrollPane scrollPane;

	/* Default constructor, allows horizontal scrolling without resizing the width */
	public ComboPopupResizer() {
		// Defaults: horizontal scroll allowed, no width resize, no width cap, popup below.
		this(true, false, -1, false);
	}

	public ComboPopupResizer(final boolean resizeWidth, final boolean popupAbove) {
		this(true, resizeWidth, -1, popupAbove);
	}

	/* Specifies all options, including the maximum width of the displayed popup */
	public ComboPopupResizer(final boolean allowHorizontalScroll, final boolean resizeWidth, final int maxWidth, final boolean popupAbove) {
		setAllowHorizontalScroll(allowHorizontalScroll);
		setResizeWidth(resizeWidth);
		setMaxWidth(maxWidth);
		setPopupAbove(popupAbove);
	}

	/** Explicitly control the maximum width of the resized popup. The default is -1 which means the width will be determined automatically */
	public void setMaxWidth(final int maxWidth) {
		this.maxWidth = maxWidth;
	}

	/* Control the location of the popup */
	public void setPopupAbove(final boolean popupAbove) {
		this.popupAbove = popupAbove;
	}

	/* Control the default resize behaviour of the popup */
	public void setResizeWidth(final boolean resizeWidth) {
		this.resizeWidth = resizeWidth;
	}

	/* Control the default horizontal scroll behaviour of the popup */
	public void setAllowHorizontalScroll(final boolean allowHorizontalScroll) {
		this.allowHorizontalScroll = allowHorizontalScroll;
	}

	// Implement PopupMenuListener

	@Override
	public void popupMenuWillBecomeVisible(final PopupMenuEvent evt) {
		final JComboBox comboBox = (JComboBox) evt.getSource();
		// Empty combo boxes are left alone, since there is nothing to size.
		if (comboBox.getItemCount() == 0) {
			return;
		}
		// Accessible child 0 is the popup for Basic look and feels; other popup types are not
		// adjusted.
		final Object child = comboBox.getAccessibleContext().getAccessibleChild(0);
		if (child instanceof BasicComboPopup) {
			final BasicComboPopup popup = (BasicComboPopup) child;
			/* Need to delay the adjusting to get the service of the scrollpane */
			SwingUtilities.invokeLater(new PopupResizeTask(this, popup));
		}
	}

	/**
	 * Must run after the popup is laid out so the scroll pane exists; it also caches that scroll
	 * pane for closing time.
	 */
	protected void adjustPopup(final BasicComboPopup popup) {
		scrollPane = findScrollPane(popup);
		if (resizeWidth) {
			resizePopupWidth(popup);
		}
		adjustScrollBar(popup);
		/* Position the popup relative to the combobox */
		final Component comboBox = popup.getInvoker();
		final Point popupLocation = comboBox.getLocationOnScreen();
		/* Move the popup above the combobox */
		if (popupAbove) {
			final int scrollPaneHeight = popup.getPreferredSize().height;
			popup.setLocation(popupLocation.x, popupLocation.y - scrollPaneHeight);
		} else {
			// The second setLocation overrides the first, so the popup sits directly below the
			// combo box height.
			final int scrollPaneHeight = comboBox.getPreferredSize().height;
			popup.setLocation(popupLocation.x, popupLocation.y + scrollPaneHeight - 1);
			popup.setLocation(popupLocation.x, popupLocation.y + scrollPaneHeight);
		}
	}

	protected void resizePopupWidth(final BasicComboPopup popup) {
		/* Get the preferred list width, capped by the maximum width if one is set */
		int maxWidth2 = popup.getList().getPreferredSize().width + 5 + verticalScrollBarWidth(popup, scrollPane);
		if (maxWidth != -1) {
			maxWidth2 = Math.min(maxWidth2, maxWidth);
		}
		final Dimension scrollPaneSize = scrollPane.getPreferredSize();
		// Only widens; a popup already wider than the computed width keeps its size.
		scrollPaneSize.width = Math.max(maxWidth2, scrollPaneSize.width);
		scrollPane.setPreferredSize(scrollPaneSize);
		scrollPane.setMaximumSize(scrollPaneSize);
	}

	private void adjustScrollBar(final BasicComboPopup popup) {
		final JViewport viewport = scrollPane.getViewport();
		final Point point = viewport.getViewPosition();
		// Resets horizontal scroll to the left edge so every opening starts at column 0.
		point.x = 0;
		viewport.setViewPosition(point);
		if (allowHorizontalScroll == false) {
			scrollPane.setHorizontalScrollBar(null);
			return;
		}
		/* Add the scrollbar back if the ScrollPane knows it has been removed */
		JScrollBar jsb = scrollPane.getHorizontalScrollBar();
		// The bar is removed when the popup closes, so it is recreated here on later openings.
		if (jsb == null) {
			jsb = new JScrollBar(JScrollBar.HORIZONTAL);
			scrollPane.setHorizontalScrollBar(jsb);
			scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		}
		if (needsHorizontalScroll(popup, scrollPane)) {
			final Dimension d1 = scrollPane.getPreferredSize();
			// Grows the height by the bar height so the horizontal bar does not hide the last row.
			d1.height += jsb.getPreferredSize().height;
			scrollPane.setPreferredSize(d1);
			scrollPane.setMaximumSize(d1);
			scrollPane.revalidate();
		}
	}

	protected JScrollPane findScrollPane(final BasicComboPopup popup) {
		final JList list = popup.getList();
		return (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, list);
	}

	protected int verticalScrollBarWidth(final BasicComboPopup popup, final JScrollPane scroller) {
		int widthScrollBar = 0;
		final JComboBox comboBox = (JComboBox) popup.getInvoker();
		// A vertical bar appears only when items exceed the maximum visible row count; otherwise
		// width 0.
		if (comboBox.getItemCount() > comboBox.getMaximumRowCount()) {
			final Dimension scrollBarSize = scroller.getVerticalScrollBar().getPreferredSize();
			widthScrollBar = scrollBarSize.width;
		}
		return widthScrollBar;
	}

	protected boolean needsHorizontalScroll(final BasicComboPopup popup, final JScrollPane scroller) {
		final JList list = popup.getList();
		final int vswidth = verticalScrollBarWidth(popup, scroller);
		final Dimension d = list.getPreferredSize();
		return d.width + vswidth > scroller.getPreferredSize().width;
	}

	@Override
	public void popupMenuCanceled(final PopupMenuEvent e) {
	}

	@Override
	public void popupMenuWillBecomeInvisible(final PopupMenuEvent e) {
		// Removes the horizontal bar on close; adjustScrollBar adds it back on the next opening.
		if (scrollPane != null) {
			scrollPane.setHorizontalScrollBar(null);
		}
	}
}
