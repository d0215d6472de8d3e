package melneto;

import melneto.bdoc.BinaryDocument;
import melneto.textgrid.TextGrid;

/**
 * The hex column of a <code>HexEditor</code>: each byte as two hex digits and a space.
 */
public class ByteEditor extends TextGrid {

	public ByteEditor(BinaryDocument document) {
		super(new DocumentGridModel(document, 3) {
			@Override
			String format(int b, long offset) {
				// Always three cells, two uppercase hex digits and a space, matching cellsPerByte
				// 3; 0x0A gives "0A ".
				return String.format("%02X ", b);
			}
		});
	}

	DocumentGridModel getDocumentModel() {
		return (DocumentGridModel) getModel();
	}
}
