package ldap.tools;

import com.novell.ldap.LDAPException;
import com.novell.ldap.asn1.ASN1OctetString;

import java.io.File;
import java.nio.charset.Charset;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

/**
 * SwingWorker class used to send the XDS documents of a file to IDM.
 */
class XdsSendWorker extends SwingWorker
{
    /** XDS file to send */
    private final File file;

    /** Request kind used for each sent document */
    private final RequestKind connection;

    /** The GUI */
    final XDSSenderGUI gui;

    /**
     * Constructor.
     * 
     * @param gui The GUI window
     * @param file XDS file to send
     */
    XdsSendWorker(final XDSSenderGUI gui, final File file)
    {
        super();
        this.gui = gui;
        this.file = file;
        // The request kind is read once here, so changing it in the GUI while a send runs does not
        // affect this run.
        connection = gui.getOpType();
    }

    /**
     * Send operation. Called by the doInBackground method.
     *
     * @return Nothing
     */
    protected Void sendDocuments() {
        XdsReader xdsReader = new XdsReader();
        Charset charset = (Charset)gui.charsetModel.getValue(gui.charsetModel.getSelectedItem());
        xdsReader.open(file, gui, charset);
        // One request-response object serves every document of the file.
        IdmRequestResponse requestResponse = new IdmRequestResponse(gui.driverDn, gui.connection, 1);
        // hasNext reads ahead the next document and closes the file once none is left, so
        // takeDocument must follow each true result.
        while (xdsReader.hasNext()) {
            try {
                ASN1OctetString response = requestResponse.submitRequest(xdsReader.takeDocument().getBytes((Charset)gui.charsetModel.getValue(gui.charsetModel.getSelectedItem())), connection, gui.logResponses);
                if (gui.logResponses && response != null) {
                    gui.LOG.info("Send XDS to IDM response: " + response.stringValue());
                }
            } catch (LDAPException ex) {
                // A failed document is only logged, and the loop goes on with the next one.
                gui.LOG.error("Exception occured:", ex);
            }
        }
        return null;
    }

    @Override
    protected void done() {
        /* Re-enable GUI controls */
        JOptionPane.showMessageDialog(null, "Done");
        gui.setControlsEnabled(true);
    }

    @Override
    protected Object doInBackground() {
        return sendDocuments();
    }
}
