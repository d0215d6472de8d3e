/*
 * Builds a Swing window that sends XDS documents to one Identity Manager driver over a supplied
 * LDAP connection. The user picks one of four operation kinds with radio buttons. Every send first
 * checks the driver state over LDAP. It then either posts the editor text as a migrate request,
 * submits it as an XDS request through IdmRequestResponse, or hands a chosen file to an
 * XdsSendWorker. Controls are disabled while a send runs; the two editor-text paths turn them back
 * on when done. A log checkbox switches this class's logger level and shows the log file name.
 */
package ldap.tools;

import ch.qos.logback.classic.Level;
import ch.qos.logback.core.Appender;
import ch.qos.logback.core.FileAppender;

import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPException;
import com.novell.ldap.asn1.ASN1OctetString;
import com.novell.ldap.asn1.LBERDecoder;
import com.novell.nds.dirxml.ldap.DirXMLExtensions;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.nio.charset.Charset;

import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.fife.ui.rsyntaxtextarea.RSyntaxTextArea;
import org.fife.ui.rsyntaxtextarea.SyntaxConstants;
import org.fife.ui.rtextarea.RTextScrollPane;
import org.jdesktop.swingx.combobox.MapComboBoxModel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

public class XDSSenderGUI extends javax.swing.JFrame {

	/**
	 * Its level is switched between INFO and ERROR by onLogToggled, whose cast requires a logback
	 * logger.
	 */
	static final Logger LOG = LoggerFactory.getLogger("main.XDSSenderGUI");

	/**
	 * Holds the most recent file-send worker; each file send replaces it and leaves the previous
	 * one alone.
	 */
	private XdsSendWorker worker;
	final LDAPConnection connection;
	final String driverDn;
	private static LBERDecoder decoder = new LBERDecoder();
	/**
	 * Passed unchanged to every IdmRequestResponse built by sendXdsToIdm.
	 */
	private final int flag = 1;
	/**
	 * Static, so one chooser is shared by every frame of this class. Its filter and last-visited
	 * directory carry over between frames.
	 */
	private static final JFileChooser fileChooser = new JFileChooser();
	private FileNameExtensionFilter xdsFilter = new FileNameExtensionFilter("XML, XDS", "xml", "xds");
	/**
	 * Created once in the constructor and reused for every response, so each reply replaces the
	 * previous text. Line wrapping keeps long single-line XML readable inside the dialog.
	 */
	private JTextArea outputArea;

	/**
	 * Built from Charset.availableCharsets and preselected with UTF-8 by the constructor. Per its
	 * tooltip it applies to file reads; editor text sent by sendXdsToIdm is always encoded as
	 * UTF-8.
	 */
	final MapComboBoxModel charsetModel = new MapComboBoxModel<>(Charset.availableCharsets());

	// Set once the sample XML has been loaded, so it is only loaded once
	private boolean sampleLoaded = false;

	// Sample query document loaded for the migrate option
	private final String sampleXml = "<nds dtdversion=\"4.0\" ndsversion=\"8.x\">\n"
			+ "<source>\n" + "<product edition=\"Advanced\" version=\"4.0.2.0\">DirXML</product>\n"
			+ "<contact>Novell, Inc.</contact>\n" + "</source>\n" + "<input>\n"
			+ "<query class-name=\"User\" scope=\"subtree\">\n" + "<search-class class-name=\"User\"/>\n"
			+ "<search-attr attr-name=\"CN\">\n" + "<value>test</value>\n" + "</search-attr>\n" + "</query>\n"
			+ "</input>\n" + "</nds>";

	// Whether XDS responses are logged
	boolean logResponses = false;

	private javax.swing.JRadioButton migrateRadio;
	private javax.swing.JButton sendFileButton;
	private javax.swing.JButton sendTextButton;
	private javax.swing.JComboBox charsetCombo;
	private javax.swing.JLabel driverDnLabel;
	private javax.swing.JLabel validLabel;
	private javax.swing.JLabel logFileLabel;
	private javax.swing.JLabel charsetLabel;
	/**
	 * Built as an RTextScrollPane in initComponents; the constructor casts it back to turn on line
	 * numbers.
	 */
	private javax.swing.JScrollPane editorScroll;
	private javax.swing.JCheckBox logCheckBox;
	private javax.swing.JTextField driverDnField;
	private javax.swing.JTextField logFileField;
	private javax.swing.ButtonGroup opTypeGroup;
	private javax.swing.JRadioButton commandRadio;
	/**
	 * Declared as JTextArea but built as an RSyntaxTextArea, which both initComponents and the
	 * constructor cast back to.
	 */
	private javax.swing.JTextArea xdsEditor;
	private javax.swing.JRadioButton eventRadio;
	private javax.swing.JRadioButton queueRadio;

	XDSSenderGUI() {
		// Clients must use XDSSenderGUI(driverDn, connection)
		throw new IllegalArgumentException();
	}

	/**
	 * Creates new form XDSSenderGUI
	 *
	 * @param driverDn DN of the Identity Manager driver
	 * @param connection LDAP connection to Identity Vault
	 */
	public XDSSenderGUI(String driverDn, LDAPConnection connection) {

		// Both checks only show a message and call dispose. Construction then carries on, so the
		// final fields below are still assigned.
		if (driverDn == null || driverDn.isEmpty()) {
			JOptionPane.showMessageDialog(null, "The driver DN must not be empty.");
			dispose();
		}
		if (connection == null) {
			JOptionPane.showMessageDialog(null, "LDAPConnection must not be null.");
			dispose();
		}

		// Must run before any widget is touched, because driverDnField and the casts below use
		// fields that initComponents creates.
		initComponents();
		setTitle(driverDn);
		// charsetModel is a field initializer, so it already exists when the constructor body
		// runs.
		charsetModel.setSelectedItem("UTF-8");

		driverDnField.setText(driverDn);
		this.driverDn = driverDn;
		this.connection = connection;

		DirXMLExtensions.initialize();

		outputArea = new JTextArea(40, 100);
		outputArea.setLineWrap(true);

		((RTextScrollPane)editorScroll).setLineNumbersEnabled(true);
		((RSyntaxTextArea)xdsEditor).setBracketMatchingEnabled(true);
	}

	/**
	 * setSelected fires no action event, so the sample is loaded directly here. loadSample still
	 * replaces the editor text only the first time.
	 */
	protected void selectMigrateSample() {
		migrateRadio.setSelected(true);
		loadSample();
	}

	/**
	 * Determines whether the driver is running
	 *
	 * @return boolean
	 */
	private boolean isDriverRunning() {
		boolean running = false;
		// A driver state of exactly 2 counts as running; any other value counts as not running.
		int state = LdapUtil.getDriverState(driverDn, connection);
		if (state == 2) {
			running = true;
		}
		return running;
	}

	/**
	 * Determines whether the driver is enabled.
	 *
	 * @return boolean
	 */
	private boolean isDriverEnabled() {
		boolean enabled = false;
		// check for enabled
		int state = LdapUtil.getDriverEnabledState(driverDn, connection);
		if (state != 0
				&& state != 999) {
			enabled = true;
		}
		return enabled;
	}

	/**
	 * Sends the migrate-from-application tag
	 */
	private void sendMigrateRequest() {
		// Controls stay off for the whole LDAP call and are turned back on after either success or
		// a caught LDAPException. The editor text is sent exactly as typed.
		setControlsEnabled(false);
		String text = xdsEditor.getText();
		try {
			// Send it to IDM
			LdapUtil.sendMigrateFromApplication(connection, driverDn, text);
			JOptionPane.showMessageDialog(this, "Sent migrate request to IDM, check the driver trace.");
		} catch (LDAPException e) {
			LOG.error("Exception occured:", e);
			JOptionPane.showMessageDialog(null, "Failure! Check logfile!\n" + e);
		}
		setControlsEnabled(true);
	}

	/**
	 * Sends an XDS document to the driver.
	 */
	@SuppressWarnings("UnusedAssignment")
	private void sendXdsToIdm() {
		// One request is built per send from this frame's driver DN, connection and flag. Whether
		// a reply is awaited comes from the selected RequestKind via getReturnsValue.
		setControlsEnabled(false);
		IdmRequestResponse request = new IdmRequestResponse(driverDn, connection, flag);
		final boolean respRequired = getOpType().getReturnsValue();
		try {
			// The editor text is encoded as UTF-8 here, whatever the charset combo shows.
			final ASN1OctetString response = request.submitRequest(xdsEditor
							.getText()
							.getBytes(Charset.forName("UTF-8")), getOpType(),
					respRequired);
			LOG.error("Send XDS to IDM completed successfully for driver: "
					+ driverDn);
			// For kinds that return no value, nothing is parsed or displayed, and only the final
			// Done message follows.
			if (respRequired) {
				String output;
				/* Parse the returned XDS */
				Document doc = LdapUtil.parseDocument(response
						.stringValue());
				/* If the response is anything but XDS, it is put as-is into output */
				output = (doc != null) ? LdapUtil.documentToString(doc) : response
						.stringValue();
				outputArea.setText(output);
				final String responseInString = response.stringValue();
				LOG.error("Send XDS to IDM response: " + responseInString);
				// The shared output area is wrapped in a new scroll pane each time, so long
				// replies scroll inside the dialog.
				JScrollPane jsp = new JScrollPane(outputArea);
				JOptionPane.showMessageDialog(null, jsp);
			}
			JOptionPane
					.showMessageDialog(null, "Done! Check logfile for info.");
		} catch (LDAPException e) {
			LOG.error("Exception occured:\n" + e.toString(), e);
			JOptionPane.showMessageDialog(null, "Failure! Is driver running?"
					+ " Check logfile!\n" + e);
			// The early return still runs the finally block, so controls come back on after a
			// failure as well as after success.
			return;
		} finally {
			setControlsEnabled(true);
		}
	}

	/**
	 * Enables or disables application controls while processing is being done
	 *
	 * @param enableControls boolean: enables or disables controls
	 */
	void setControlsEnabled(boolean enableControls) {
		// Only the send buttons, the four radios and the editor are toggled; the log checkbox and
		// the charset combo stay usable throughout.
		sendTextButton.setEnabled(enableControls);
		sendFileButton.setEnabled(enableControls);
		commandRadio.setEnabled(enableControls);
		eventRadio.setEnabled(enableControls);
		queueRadio.setEnabled(enableControls);
		xdsEditor.setEnabled(enableControls);
		migrateRadio.setEnabled(enableControls);
	}

	/**
	 * This method is called from within the constructor to initialize the
	 * form. WARNING: Do NOT modify this code. The content of this method is
	 * always regenerated by the Form Editor.
	 */
	@SuppressWarnings("unchecked")
	// <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
	private void initComponents() {
		// Widgets are created first, then configured, then laid out. The constructor relies on
		// every field assigned here being non-null once this returns.
		opTypeGroup = new javax.swing.ButtonGroup();
		queueRadio = new javax.swing.JRadioButton();
		eventRadio = new javax.swing.JRadioButton();
		commandRadio = new javax.swing.JRadioButton();
		driverDnLabel = new javax.swing.JLabel();
		driverDnField = new javax.swing.JTextField();
		// Built as RTextScrollPane so the constructor can enable line numbers through a cast.
		editorScroll = new org.fife.ui.rtextarea.RTextScrollPane();
		xdsEditor = new org.fife.ui.rsyntaxtextarea.RSyntaxTextArea();
		((RSyntaxTextArea)xdsEditor).setSyntaxEditingStyle(SyntaxConstants.SYNTAX_STYLE_XML);
		((RSyntaxTextArea)xdsEditor).setCodeFoldingEnabled(true);
		validLabel = new javax.swing.JLabel();
		sendTextButton = new javax.swing.JButton();
		sendFileButton = new javax.swing.JButton();
		logCheckBox = new javax.swing.JCheckBox();
		logFileField = new javax.swing.JTextField();
		logFileLabel = new javax.swing.JLabel();
		migrateRadio = new javax.swing.JRadioButton();
		charsetCombo = new javax.swing.JComboBox<>();
		charsetLabel = new javax.swing.JLabel();

		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setIconImages(IconCache.catImages());

		opTypeGroup.add(queueRadio);
		// Queue starts selected, so getOpType returns QUEUE until the user picks another option.
		queueRadio.setSelected(true);
		queueRadio.setText("Queue event to IDM driver cache");

		opTypeGroup.add(eventRadio);
		eventRadio.setText("Submit event to IDM, bypass cache (starts at the filter and event transformation) - direct mode - Driver must be running");

		opTypeGroup.add(commandRadio);
		commandRadio.setText("Submit command to IDM, bypass cache (starts at subscriber command transformation) - direct mode - Driver must be running");

		driverDnLabel.setText("Driver DN:");

		driverDnField.setEditable(false);

		xdsEditor.setColumns(20);
		xdsEditor.setRows(5);
		// Placeholder add event shown when the window opens; loadSample replaces it the first time
		// the migrate sample is requested.
		xdsEditor.setText("<nds dtdversion=\"3.5\" ndsversion=\"8.x\">\n  <source>\n    <product version=\"3.5.11.4223\">DirXML</product>\n    <contact>Novell, Inc.</contact>\n  </source>\n  <input>\n    <add cached-time=\"20080519102858.809Z\" class-name=\"User\" eventid=\n      \"sample-host#20080519102858#1#1\" qualified-srcdn=\n      \"O=n\\OU=People\\CN=JDoe\" src-dn=\"\\SAMPLE-TREE\\n\\People\\JDoe\"\n      src-entry-id=\"32956\" timestamp=\"1211192938#9\">\n      <add-attr attr-name=\"Internet EMail Address\">\n        <value timestamp=\"1211192938#8\"\n          type=\"string\">JDoe@mail.example</value>\n      </add-attr>\n      <add-attr attr-name=\"Given Name\">\n        <value timestamp=\"1211192938#5\" type=\"string\">John</value>\n      </add-attr>\n      <add-attr attr-name=\"Surname\">\n        <value timestamp=\"1211192938#9\" type=\"string\">Doe</value>\n      </add-attr>\n    </add>\n  </input>\n</nds>");
		editorScroll.setViewportView(xdsEditor);

		validLabel.setText("Valid XDS document:");

		sendTextButton.setText("Send from textarea below to IDM");
		sendTextButton.addActionListener(new XDSSenderGUIListener(this));

		sendFileButton.setText("Send from XML file to IDM");
		sendFileButton.addActionListener(new SendFileListener(this));

		logCheckBox.setText("Log XDS response to file? (Slower)");
		logCheckBox.setToolTipText("Outputs the XDS returned by IDM to the console and to file. Slows down the operation.");
		logCheckBox.addActionListener(new XdsSenderActionListener(this));

		logFileField.setEditable(false);

		logFileLabel.setText("Log file name:");

		// Migrate shares the group with the other three radios, so selecting it deselects them and
		// getOpType sees a single selection.
		opTypeGroup.add(migrateRadio);
		migrateRadio.setText("Migrate into Identity Vault from application");
		migrateRadio.addActionListener(new GuiActionListener(this));

		charsetCombo.setModel(charsetModel);
		charsetCombo.setToolTipText("When reading XML from a file.");

		charsetLabel.setText("File charset:");
		charsetLabel.setToolTipText("When reading XML from a file.");

		// From top to bottom the layout stacks the driver DN row, the four operation radios, and
		// the send buttons with the log checkbox. Below them come the log file row, the charset
		// row and the editor, which is given room to grow vertically.
		javax.swing.GroupLayout layout = new GroupLayout(this.getContentPane());
		this.getContentPane().setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addContainerGap()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
					.addComponent(editorScroll)
					.addGroup(layout.createSequentialGroup()
						.addComponent(driverDnLabel)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(driverDnField))
					.addGroup(layout.createSequentialGroup()
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
							.addComponent(commandRadio)
							.addComponent(queueRadio)
							.addComponent(eventRadio)
							.addGroup(layout.createSequentialGroup()
								.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
									.addComponent(migrateRadio)
									.addGroup(layout.createSequentialGroup()
										.addComponent(sendTextButton)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(sendFileButton)))
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(logCheckBox))
							.addGroup(layout.createSequentialGroup()
								.addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
									.addComponent(charsetLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
									.addComponent(logFileLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
									.addGroup(layout.createSequentialGroup()
										.addComponent(charsetCombo, GroupLayout.PREFERRED_SIZE, 179, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(validLabel))
									.addComponent(logFileField, GroupLayout.PREFERRED_SIZE, 378, GroupLayout.PREFERRED_SIZE))))
						.addGap(0, 0, Short.MAX_VALUE)))
				.addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addContainerGap()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(driverDnLabel)
					.addComponent(driverDnField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
				.addComponent(queueRadio)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(eventRadio)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(commandRadio)
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(migrateRadio)
				.addGap(5, 5, 5)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(sendTextButton)
					.addComponent(sendFileButton)
					.addComponent(logCheckBox))
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(logFileLabel)
					.addComponent(logFileField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
					.addComponent(charsetLabel)
					.addComponent(charsetCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addComponent(validLabel))
				.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(editorScroll, GroupLayout.DEFAULT_SIZE, 371, Short.MAX_VALUE)
				.addContainerGap()));
		// pack sizes the frame from the preferred sizes above, including the editor's preferred
		// height of 371.
		pack();
	}// </editor-fold>//GEN-END:initComponents

	void onSendAction(ActionEvent evt) {
		// The driver state is checked before anything is sent. Migrate goes to sendMigrateRequest,
		// and queue, event and command go to sendXdsToIdm. For example, with queue selected and an
		// enabled driver, the editor text is submitted as a queue request.
		if (validateDriverState()) {
			if (getOpType() == RequestKind.MIGRATEFROMAPP) {
				sendMigrateRequest();
			} else {
				sendXdsToIdm();
			}
		}
	}

	/**
	 * Checks that the driver is running for direct-mode and migrate operations, or enabled otherwise.
	 */
	private boolean validateDriverState() {
		// Event, command and migrate need a running driver, while queue needs only an enabled one.
		// For example, a driver that is enabled but not running passes for queue and is refused
		// for event with a warning dialog.
		if (getOpType() == RequestKind.COMMAND
				|| getOpType() == RequestKind.EVENT
				|| getOpType() == RequestKind.MIGRATEFROMAPP) {
			if (!isDriverRunning()) {
				JOptionPane.showMessageDialog(null, "Driver must be running",
					"Driver must be running", JOptionPane.WARNING_MESSAGE);
				return false;
			}
		} else {
			if (!isDriverEnabled()) {
				JOptionPane.showMessageDialog(null, "Driver must be enabled",
					"Driver must be enabled", JOptionPane.WARNING_MESSAGE);
				return false;
			}
		}
		return true;
	}

	final RequestKind getOpType() {
		// Checked in this fixed order; the AssertionError is reached only when none of the four
		// radios is selected.
		if (queueRadio.isSelected()) {
			return RequestKind.QUEUE;
		} else if (commandRadio.isSelected()) {
			return RequestKind.COMMAND;
		} else if (eventRadio.isSelected()) {
			return RequestKind.EVENT;
		} else if (migrateRadio.isSelected()) {
			return RequestKind.MIGRATEFROMAPP;
		} else {
			throw new AssertionError("Could not return an OpType");
		}
	}

	final void onChooseFile(ActionEvent evt) {
		// The driver is checked before the file dialog opens, so a stopped or disabled driver
		// never shows the chooser.
		if (!validateDriverState()) {
			return;
		}
		// Set again on every call because the chooser is static and shared with other frames.
		fileChooser.setFileFilter(xdsFilter);
		fileChooser.setMultiSelectionEnabled(false);
		// A cancelled dialog returns early; a directory is caught by the check below.
		if (fileChooser.showOpenDialog(null) != JFileChooser.APPROVE_OPTION
				|| fileChooser.getSelectedFile() == null || !fileChooser.getSelectedFile().isFile()) {
			return;
		}
		// Disable send controls until the worker is done
		setControlsEnabled(false);
		// Start a worker to do the send and clean up
		worker = new XdsSendWorker(this, fileChooser.getSelectedFile());
		worker.execute();
	}

	final void onLogToggled(ActionEvent evt) {
		// Show the log file name in the text field
		final Appender appender = ((ch.qos.logback.classic.Logger) LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME)).getAppender("FILE");
		final String logFileName = ((FileAppender)appender).getFile();
		logFileField.setText(logFileName);
		// Checked sets logResponses and raises this class's logger to INFO; unchecked clears it
		// and drops the logger to ERROR. The file name is shown either way.
		if (((JCheckBox) evt.getSource()).isSelected()) {
			logResponses = true;
			((ch.qos.logback.classic.Logger)LOG).setLevel(Level.INFO);
		} else {
			logResponses = false;
			((ch.qos.logback.classic.Logger)LOG).setLevel(Level.ERROR);
		}
	}

	private void loadSample() {
		// The flag makes the sample overwrite the editor only once per frame, so later migrate
		// clicks keep any edits.
		if (!sampleLoaded) {
			sampleLoaded = true;
			xdsEditor.setText(sampleXml);
		}
	}

	final void onSampleClicked(ActionEvent evt) {
		loadSample();
	}

	/**
	 * @param args the command line arguments
	 */
	public static void main(String args[]) {
		
		try {
			// Nimbus is chosen when installed. If it is missing or fails to load, the default look
			// and feel stays.
			for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
				if ("Nimbus".equals(info.getName())) {
					UIManager.setLookAndFeel(info.getClassName());
					break;
				}
			}
		} catch (UnsupportedLookAndFeelException
				|ClassNotFoundException
				|IllegalAccessException
				|InstantiationException e) {
			// Keep the default look and feel
		}
		
		/*
		 * Create and display the form
		 */
		EventQueue.invokeLater(new GuiLauncher());
	}
}
