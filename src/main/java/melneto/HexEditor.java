/*
 * Puts three text grids in a row over the same document: an offset column, the byte editor and the
 * character editor. Each grid is backed by a DocumentGridModel, so a byte maps to cells the same
 * way in all three. Cursor events from the two editors record which grid moved last and are passed
 * on as BinaryEditorEvents. Locations and selections are read from that grid's cells and turned
 * into document offsets, and setSelectionSpan writes a span back into both editors so their
 * highlights agree. setDocument must reach all three models, since each observes the document on
 * its own.
 */
package melneto;

import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JPanel;
import javax.swing.event.EventListenerList;

import melneto.bdoc.BinaryDocument;
import melneto.bdoc.ByteSpan;
import melneto.bdoc.Location;
import melneto.textgrid.TextGrid;
import melneto.textgrid.TextGridCursorEvent;
import melneto.textgrid.TextGridCursorListener;

/**
 * A read-only hex viewer: offsets, the bytes in hex (<code>ByteEditor</code>) and as text
 * (<code>CharEditor</code>) side by side. The current location and the selection are those of
 * the column the user last moved in.
 */
public class HexEditor extends JPanel implements BinaryEditor, TextGridCursorListener {

  private final EventListenerList listeners = new EventListenerList();
  private final DocumentGridModel offsetModel;
  private final ByteEditor byteEditor;
  private final CharEditor charEditor;
  private BinaryDocument document;
  private TextGrid lastGrid;

  public HexEditor(BinaryDocument document) {
    super(new FlowLayout(FlowLayout.LEFT, 8, 0));
    setBackground(Color.WHITE);
    this.document = document;
    // Ten cells per byte fit the eight hex digits and two spaces. Every byte of a row formats as
    // the row's first offset, so byte 0x23, for example, shows 00000020.
    offsetModel = new DocumentGridModel(document, 10) {
      @Override
      String format(int b, long offset) {
        return String.format("%08X  ", offset - offset % BYTES_PER_ROW);
      }
    };
    TextGrid offsets = new TextGrid(offsetModel);
    offsets.setFocusable(false);
    // A width of ten characters shows only the first byte's cells of each row, which hold the row
    // start; the other 150 columns fall outside this width.
    offsets.setPreferredSize(new java.awt.Dimension(10 * offsets.getFontMetrics(offsets.getFont()).charWidth('W'),
        offsets.getPreferredSize().height));
    byteEditor = new ByteEditor(document);
    charEditor = new CharEditor(document);
    byteEditor.addTextGridCursorListener(this);
    charEditor.addTextGridCursorListener(this);
    // The grid starts as the byte editor so that location and selection can be read before any
    // cursor moves.
    lastGrid = byteEditor;
    add(offsets);
    add(byteEditor);
    add(charEditor);
  }

  @Override
  public BinaryDocument getDocument() {
    return document;
  }

  @Override
  public void setDocument(BinaryDocument model) {
    document = model;
    offsetModel.setDocument(model);
    byteEditor.getDocumentModel().setDocument(model);
    charEditor.getDocumentModel().setDocument(model);
    revalidate();
  }

  private DocumentGridModel modelOf(TextGrid grid) {
    return grid == byteEditor ? byteEditor.getDocumentModel() : charEditor.getDocumentModel();
  }

  private long offsetOf(TextGrid grid, int column, int row) {
    long offset = modelOf(grid).offsetAt(column, row);
    // A cell past the last byte, as on a short final row, counts as the end of the document.
    return offset < 0 ? document.length() : offset;
  }

  @Override
  public Location getCurrentLocation() {
    return document.createLocation(offsetOf(lastGrid, lastGrid.getCursorColumn(), lastGrid.getCursorRow()));
  }

  @Override
  public void setCurrentLocation(Location location) {
    setSelectionSpan(new ByteSpan(location, location));
  }

  @Override
  public ByteSpan getSelectionSpan() {
    long a = offsetOf(lastGrid, lastGrid.getAnchorColumn(), lastGrid.getAnchorRow());
    long b = offsetOf(lastGrid, lastGrid.getCursorColumn(), lastGrid.getCursorRow());
    // Only the very same cell gives an empty span. Two cells of one byte, such as columns 0 and 1
    // in the hex grid, select that byte.
    if (lastGrid.getAnchorColumn() == lastGrid.getCursorColumn() && lastGrid.getAnchorRow() == lastGrid.getCursorRow()) {
      return new ByteSpan(document.createLocation(a), document.createLocation(a));
    }
    // The end is exclusive and clamped to the document length. An anchor at byte 2 and a cursor at
    // byte 5 give 2 to 6, in either order.
    return new ByteSpan(document.createLocation(Math.min(a, b)),
        document.createLocation(Math.min(document.length(), Math.max(a, b) + 1)));
  }

  @Override
  public void setSelectionSpan(ByteSpan span) {
    long start = span.getStartLocation().getOffset();
    // last is the final byte inside the exclusive end, or start for an empty span. For example,
    // the span 16 to 20 puts the hex cursor first at row 1, column 0, and then at the last cell of
    // byte 19, column 9 + 2 = 11; the character grid gets column 3.
    long last = Math.max(start, span.getEndLocation().getOffset() - 1);
    for (TextGrid grid : new TextGrid[] {charEditor, byteEditor}) {
      DocumentGridModel m = modelOf(grid);
      grid.setCursor(m.columnOf(start), m.rowOf(start), false);
      if (span.getLength() > 0) {
        // The cells per byte must match the 3 and 1 given to the editors' models.
        int perByte = grid == byteEditor ? 3 : 1;
        grid.setCursor(m.columnOf(last) + perByte - 1, m.rowOf(last), true);
      }
    }
  }

  @Override
  public void cursorUpdated(TextGridCursorEvent e) {
    // Whichever editor sent the event becomes the source for later location and selection queries.
    lastGrid = e.getGrid();
    BinaryEditorEvent ev = new BinaryEditorEvent(this);
    for (BinaryEditorListener l : listeners.getListeners(BinaryEditorListener.class)) {
      l.editorUpdated(ev);
    }
  }

  @Override
  public void addBinaryEditorListener(BinaryEditorListener listener) {
    listeners.add(BinaryEditorListener.class, listener);
  }

  @Override
  public void removeBinaryEditorListener(BinaryEditorListener listener) {
    listeners.remove(BinaryEditorListener.class, listener);
  }
}
