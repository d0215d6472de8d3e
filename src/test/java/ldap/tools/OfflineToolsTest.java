/*
 * Tests three helpers that need no directory: a GUID converter, an OR-filter generator and a text
 * area that keeps only its last lines. Private fields are set through Fields.get and handlers are
 * called directly.
 */
package ldap.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.AbstractButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Jobs that need no directory: GUID converter, filter generator, text area FIFO. */
class OfflineToolsTest {

    @Test
    void converterTurnsAdGuidIntoIdmAndBase64() throws Exception {
        Converter c = new Converter();
        ((AbstractButton) Fields.get(c, "adRadio")).setSelected(true);
        ((JTextField) Fields.get(c, "adGuidField")).setText("00112233-4455-6677-8899-aabbccddeeff");
        c.onConvert(null);
        assertEquals("MyIRAFVEd2aImaq7zN3u/w==", ((JTextField) Fields.get(c, "base64Field")).getText());
    }

    @Test
    void generateFilterBuildsOrFilterWithStaticPart() throws Exception {
        GenerateFilter g = new GenerateFilter();
        ((JTextField) Fields.get(g, "attributeNameField")).setText("uid");
        ((JTextArea) Fields.get(g, "valuesArea")).setText("jdoe\n\n asmith \n");
        ((AbstractButton) Fields.get(g, "trimCheck")).setSelected(true);
        ((AbstractButton) Fields.get(g, "appendStaticCheck")).setSelected(true);
        ((JTextField) Fields.get(g, "staticFilterField")).setText("(objectClass=person)");
        // The blank line is dropped and the padded asmith is trimmed. The two uid terms are ORed,
        // and the result is ANDed with the static filter.
        g.onGenerate(null);
        assertEquals("(&(|(uid=jdoe)(uid=asmith))(objectClass=person))", ((JTextField) Fields.get(g, "generatedField")).getText());
    }

    @Test
    void textAreaFifoKeepsLastLines() throws Exception {
        // With a limit of 3, five appends leave only line4 and line5. The empty invokeAndWait lets
        // any trimming queued on the event thread finish before the text is read.
        TextAreaFIFO area = new TextAreaFIFO(3);
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 1; i <= 5; i++) {
                area.append("line" + i + "\n");
            }
        });
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals("line4\nline5\n", area.getText());
    }
}
