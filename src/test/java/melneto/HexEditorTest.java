/*
 * Checks that HexEditor.setSelectionSpan selects the same bytes in its CharEditor and ByteEditor
 * child views and that getSelectionSpan gives the span back unchanged. One test crosses a row
 * break and one selects a single byte.
 */
package melneto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import melneto.bdoc.AnnotatedBinaryDocument;
import melneto.bdoc.ByteSpan;

class HexEditorTest {

    /**
     * Only direct children of the editor are searched; an AssertionError names the missing type.
     */
    private static <T> T child(HexEditor editor, Class<T> type) {
        for (Component c : editor.getComponents()) {
            if (type.isInstance(c)) {
                return type.cast(c);
            }
        }
        throw new AssertionError(type + " missing");
    }

    @Test
    void selectionOverRowBreakShowsInBothColumns() {
        byte[] data = "0123456789abcdefGHI".getBytes(StandardCharsets.US_ASCII);
        HexEditor editor = new HexEditor(new AnnotatedBinaryDocument(data));
        AnnotatedBinaryDocument doc = (AnnotatedBinaryDocument) editor.getDocument();

        // Offsets 14 up to 17 cover 'e', 'f' and 'G', the end being exclusive, so the length is 3;
        // the expected "ef\nG" means a row ends after offset 15, that is 16 bytes per row.
        editor.setSelectionSpan(new ByteSpan(doc.createLocation(14), doc.createLocation(17)));

        assertEquals("ef\nG", child(editor, CharEditor.class).getSelectedText());
        // 65, 66 and 47 are the hex codes of 'e', 'f' and 'G'; trim drops only the spaces around
        // the whole text, so the space before the row break stays.
        assertEquals("65 66 \n47", child(editor, ByteEditor.class).getSelectedText().trim());
        ByteSpan span = editor.getSelectionSpan();
        assertEquals(14, span.getStartLocation().getOffset());
        assertEquals(3, span.getLength());
    }

    @Test
    void selectionOfOneByteKeepsThatByte() {
        HexEditor editor = new HexEditor(new AnnotatedBinaryDocument("0123".getBytes(StandardCharsets.US_ASCII)));
        AnnotatedBinaryDocument doc = (AnnotatedBinaryDocument) editor.getDocument();

        // Offset 2 up to 3 is the single character '2', hex 32.
        editor.setSelectionSpan(new ByteSpan(doc.createLocation(2), doc.createLocation(3)));

        assertEquals("32", child(editor, ByteEditor.class).getSelectedText().trim());
        ByteSpan span = editor.getSelectionSpan();
        assertEquals(2, span.getStartLocation().getOffset());
        assertEquals(1, span.getLength());
    }
}
