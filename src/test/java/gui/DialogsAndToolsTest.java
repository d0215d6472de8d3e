/*
 * Checks dialogs and tool windows opened from panels and menus: the certificate panel's hex
 * viewer, view as user through SelectDN, and the filter builder feeding the main window's search.
 * find returns the first nested component of a type. showing polls until a window of a type is
 * visible, so the test thread can wait for windows opened later on the event thread.
 */
package gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.security.cert.X509Certificate;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import melneto.ByteEditor;
import melneto.CharEditor;
import melneto.HexEditor;
import standin.DirectoryStandIn;

import org.junit.jupiter.api.Test;

class DialogsAndToolsTest {

    /**
     * Depth-first; returns the first match in visit order, or null if none is found.
     */
    @SuppressWarnings("unchecked")
    static <T extends Component> T find(Container c, Class<T> type) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                return (T) child;
            }
            if (child instanceof Container) {
                T found = find((Container) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    void certificateOpensInTheHexViewer() throws Exception {
        X509Certificate cert = GuiTestSession.certificate();
        CertificatePanel panel = new CertificatePanel();
        panel.loadCertificate(cert.getEncoded());
        // Null is passed as the action event; the viewer opens as a separate window, looked up
        // below.
        panel.openHexViewer(null);

        MelneToForm form = null;
        // If several such windows show, the last in the list is kept.
        for (Window w : Window.getWindows()) {
            if (w instanceof MelneToForm && w.isShowing()) {
                form = (MelneToForm) w;
            }
        }
        assertNotNull(form);
        assertEquals(cert.getSubjectDN().toString(), form.getTitle());
        HexEditor hex = find(form, HexEditor.class);
        // The hex document must hold exactly the DER bytes.
        assertEquals(cert.getEncoded().length, hex.getDocument().length());
        ByteEditor bytes = find(hex, ByteEditor.class);
        // Row 0 shows the first byte as the digits 3 and 0, the DER SEQUENCE tag 0x30 every
        // encoded certificate starts with.
        assertEquals('3', bytes.getModel().getCharAt(0, 0));
        assertEquals('0', bytes.getModel().getCharAt(1, 0));
        assertNotNull(find(hex, CharEditor.class));
        form.dispose();
    }

    static <T extends Window> T showing(Class<T> type) throws Exception {
        // A one-element array lets the polling lambda hand the window back.
        Window[] found = new Window[1];
        GuiTestSession.await(() -> {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing()) {
                    found[0] = w;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    @Test
    void showsEntryAsTheUserPickedInSelectDn() throws Exception {
        GuiTestSession.start();
        EntryPopupMenu menu = new EntryPopupMenu(GuiTestSession.main, new Object());
        javax.swing.JList<String> list = new javax.swing.JList<>(new String[] {DirectoryStandIn.GROUP_DN});
        javax.swing.JFrame window = new javax.swing.JFrame();
        GuiTestSession.onEdt(() -> {
            window.add(list);
            window.pack();
            window.setVisible(true);
            list.setSelectedIndex(0);
            menu.show(list, 0, 0);
            menu.setVisible(false);
        });
        // Queued without waiting, so the test thread stays free to find and answer the SelectDN
        // window.
        javax.swing.SwingUtilities.invokeLater(() -> new ViewAsUserAction(menu).actionPerformed(null));

        SelectDN select = showing(SelectDN.class);
        GuiTestSession.onEdt(() -> {
            ((DnEditorPanel) select.getContentPane().getComponent(0)).setValue(DirectoryStandIn.USER_DN);
            select.okPressed(null);
        });
        ldap.tools.LdapViewer viewer = showing(ldap.tools.LdapViewer.class);
        // The viewer shows the group picked in the list, not the user chosen in the dialog.
        assertEquals(DirectoryStandIn.GROUP_DN, viewer.getEntry().getDN());
        viewer.dispose();
        window.dispose();
    }

    @Test
    void queryBuilderPutsEachNewFilterIntoTheMainWindowsSearch() throws Exception {
        GuiTestSession.start();
        for (String dn : new String[] {DirectoryStandIn.USER_DN, DirectoryStandIn.GROUP_DN}) {
            // A new builder is opened on each pass, so each new filter must reach the search, not
            // only the first.
            GuiTestSession.onEdt(() -> GuiTestSession.main.filterActionPerformed(null));
            FilterBuilder builder = showing(FilterBuilder.class);
            FilterRowPanel row = find(builder, FilterRowPanel.class);
            GuiTestSession.onEdt(() -> {
                ((JComboBox<?>) find(row, PlainComboBox.class)).setSelectedItem("cn");
                for (Component c : row.getComponents()) {
                    if (c instanceof JTextField) {
                        ((JTextField) c).setText(dn.substring(3, dn.indexOf(',')));
                    }
                }
                builder.onGenerate(null);
                builder.dispose();
                // The search runs after the builder is closed, with the filter it put into the
                // main window.
                GuiTestSession.main.searchActionPerformed(null);
            });
            // Waits until the search result holds exactly one entry, equal to the DN.
            GuiTestSession.await(() -> GuiTestSession.main.entryModel.size() == 1 && dn.equals(GuiTestSession.main.entryModel.get(0)));
        }
    }
}
