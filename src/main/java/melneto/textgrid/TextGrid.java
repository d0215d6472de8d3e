/*
 * Draws a TextGridModel as a grid of equal cells and keeps a cursor and an anchor, both in cell
 * coordinates. Mouse presses, drags and arrow keys all go through setCursor, which clamps to the
 * model's size, moves the anchor unless the move extends, repaints and then notifies every cursor
 * listener. The selection is every cell whose row-major index lies between the anchor's and the
 * cursor's, and isSelected serves both painting and getSelectedText. The grid registers itself as
 * the model's listener, so model changes trigger a new layout and a repaint.
 */
package melneto.textgrid;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.event.EventListenerList;

/**
 * A component that draws a <code>TextGridModel</code> as a grid of fixed width characters,
 * with a cursor cell and a selected range of cells (in row order from the anchor to the cursor).
 */
public class TextGrid extends JComponent implements TextGridModelListener {

	private TextGridModel model;
	/**
	 * Holds only TextGridCursorListener entries, which setCursor fetches by that class each time
	 * it fires.
	 */
	private final EventListenerList cursorListeners = new EventListenerList();
	private int cursorColumn;
	private int cursorRow;
	private int anchorColumn;
	private int anchorRow;

	public TextGrid(TextGridModel model) {
		setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
		setBackground(Color.WHITE);
		setOpaque(true);
		setFocusable(true);
		setModel(model);
		// One adapter serves both listeners: a press starts a new selection unless Shift is held,
		// and a drag always extends from the anchor that the press set.
		MouseAdapter mouse = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				requestFocusInWindow();
				setCursor(columnAt(e.getX()), rowAt(e.getY()), e.isShiftDown());
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				setCursor(columnAt(e.getX()), rowAt(e.getY()), true);
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
		addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// Starts from the current cursor; stepping past an edge, such as Up on row 0
				// giving row -1, is undone by the clamping in setCursor.
				int c = cursorColumn, r = cursorRow;
				switch (e.getKeyCode()) {
				case KeyEvent.VK_LEFT: c--; break;
				case KeyEvent.VK_RIGHT: c++; break;
				case KeyEvent.VK_UP: r--; break;
				case KeyEvent.VK_DOWN: r++; break;
				// Keys other than the four arrows leave the cursor and the listeners untouched.
				default: return;
				}
				setCursor(c, r, e.isShiftDown());
			}
		});
	}

	public TextGridModel getModel() {
		return model;
	}

	/**
	 * Detaches from the old model first, so its later updates no longer repaint this grid.
	 */
	public void setModel(TextGridModel newModel) {
		if (model != null) {
			model.removeTextGridModelListener(this);
		}
		model = newModel;
		if (model != null) {
			model.addTextGridModelListener(this);
		}
		revalidate();
		repaint();
	}

	@Override
	public void textGridUpdated(TextGridModelEvent e) {
		revalidate();
		repaint();
	}

	public int getCursorColumn() {
		return cursorColumn;
	}

	public int getCursorRow() {
		return cursorRow;
	}

	public int getAnchorColumn() {
		return anchorColumn;
	}

	public int getAnchorRow() {
		return anchorRow;
	}

	/**
	 * Moves the cursor, clamped to the grid; the selection runs from the anchor to the cursor,
	 * and the anchor follows the cursor unless extend is set.
	 */
	public void setCursor(int column, int row, boolean extend) {
		// Clamping takes the min first, then the max: with 10 columns, 12 becomes 9 and -1 becomes
		// 0; with an empty model the upper bound is -1 and the max turns the result into 0.
		cursorColumn = Math.max(0, Math.min(column, model.getColumnCount() - 1));
		cursorRow = Math.max(0, Math.min(row, model.getRowCount() - 1));
		if (!extend) {
			anchorColumn = cursorColumn;
			anchorRow = cursorRow;
		}
		// Listeners are told on every call, even when clamping leaves the cursor where it was.
		repaint();
		TextGridCursorEvent ev = new TextGridCursorEvent(this);
		for (TextGridCursorListener l : cursorListeners.getListeners(TextGridCursorListener.class)) {
			l.cursorUpdated(ev);
		}
	}

	public void addTextGridCursorListener(TextGridCursorListener listener) {
		cursorListeners.add(TextGridCursorListener.class, listener);
	}

	private int cellIndex(int column, int row) {
		// Row-major index: with 10 columns, cell (3, 2) is 23, which lets a selection run across
		// the ends of rows.
		return row * model.getColumnCount() + column;
	}

	private boolean isSelected(int column, int row) {
		int a = cellIndex(anchorColumn, anchorRow);
		int b = cellIndex(cursorColumn, cursorRow);
		int i = cellIndex(column, row);
		// Both ends are included, and an anchor equal to the cursor selects nothing. With 10
		// columns, anchor (8, 1) and cursor (2, 2) give indexes 18 and 22, selecting (8,1), (9,1),
		// (0,2), (1,2) and (2,2).
		return a != b && i >= Math.min(a, b) && i <= Math.max(a, b);
	}

	/**
	 * @return the characters of the selected cells, a line break after each row; the empty
	 * string when nothing is selected.
	 */
	public String getSelectedText() {
		StringBuilder sb = new StringBuilder();
		for (int r = 0; r < model.getRowCount(); r++) {
			boolean any = false;
			for (int c = 0; c < model.getColumnCount(); c++) {
				if (isSelected(c, r)) {
					sb.append(model.getCharAt(c, r));
					any = true;
				}
			}
			// A line break follows each row that has selected cells, except the last of the rows
			// spanned by anchor and cursor, so the text does not end with a break.
			if (any && r != Math.max(anchorRow, cursorRow)) {
				sb.append('\n');
			}
		}
		return sb.toString();
	}

	protected int cellWidth() {
		// The width of 'W' is used for every cell, which matches all glyphs only with a fixed
		// width font such as the one the constructor sets.
		return getFontMetrics(getFont()).charWidth('W');
	}

	protected int cellHeight() {
		return getFontMetrics(getFont()).getHeight();
	}

	private int columnAt(int x) {
		// Integer division: with 7 pixel cells, x = 20 falls in column 2; points past the grid
		// give columns that setCursor clamps.
		return x / cellWidth();
	}

	private int rowAt(int y) {
		return y / cellHeight();
	}

	@Override
	public Dimension getPreferredSize() {
		if (isPreferredSizeSet() || model == null) {
			return super.getPreferredSize();
		}
		// At least one row tall, so an empty model still gets a visible height.
		return new Dimension(model.getColumnCount() * cellWidth(), Math.max(1, model.getRowCount()) * cellHeight());
	}

	@Override
	protected void paintComponent(Graphics g) {
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		FontMetrics fm = getFontMetrics(getFont());
		int w = cellWidth();
		int h = cellHeight();
		for (int r = 0; r < model.getRowCount(); r++) {
			for (int c = 0; c < model.getColumnCount(); c++) {
				int x = c * w;
				int y = r * h;
				// The selection colour overrides a cell's own background; a null background leaves
				// the fill already done above.
				Color bg = isSelected(c, r) ? getSelectionColor() : model.getCharBackground(c, r);
				if (bg != null) {
					g.setColor(bg);
					g.fillRect(x, y, w, h);
				}
				// The cursor outline is drawn only while the grid has focus.
				if (hasFocus() && c == cursorColumn && r == cursorRow) {
					g.setColor(Color.GRAY);
					g.drawRect(x, y, w - 1, h - 1);
				}
				Color fg = model.getCharColor(c, r);
				g.setColor(fg == null ? getForeground() : fg);
				g.setFont(getFont().deriveFont(model.getCharStyle(c, r)));
				// drawString takes a baseline, so the ascent is added to the top of the cell.
				g.drawString(String.valueOf(model.getCharAt(c, r)), x, y + fm.getAscent());
			}
		}
	}

	protected Color getSelectionColor() {
		return new Color(0xb8cfe5);
	}
}
