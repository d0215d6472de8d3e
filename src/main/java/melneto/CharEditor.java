package melneto;

import melneto.bdoc.BinaryDocument;
import melneto.textgrid.TextGrid;

/**
 * The text column of a <code>HexEditor</code>: each byte as its ASCII character, or a dot when
 * it is not printable.
 */
public class CharEditor extends TextGrid {

	public CharEditor(BinaryDocument document) {
		super(new DocumentGridModel(document, 1) {
			@Override
			String format(int b, long offset) {
				// Only 0x20 to 0x7E print as themselves in the single cell, so 0x41 shows 'A' and
				// 0x0A shows '.'.
				return b >= 0x20 && b < 0x7f ? String.valueOf((char) b) : ".";
			}
		});
	}

	DocumentGridModel getDocumentModel() {
		return (DocumentGridModel) getModel();
	}
}
