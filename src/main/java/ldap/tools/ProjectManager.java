/*
 * Builds a Swing window for editing LDAP connection profiles, with form fields for network,
 * authentication, limits and alias dereferencing above a list of saved profile names. The form
 * fields are the window's only working state: buildConnectionSettings reads them into a
 * ConnectionSettings, which testConnection and saveProfile hand to ConnectionFactory. Data flows
 * the other way through loadPreferences, which reads a stored Preferences node, and
 * populateFields, which copies a profile imported from an Apache Directory Studio connections
 * file. Button and menu handlers are listener objects built with the frame, next to
 * package-private handler methods that take an ActionEvent. main picks the Nimbus look and feel
 * and queues a launcher on the event thread.
 */
package ldap.tools;

import com.novell.ldap.LDAPException;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.io.File;
import java.security.KeyStoreException;
import java.text.DecimalFormat;
import java.util.Map;
import java.util.logging.Level;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

import ldap.tool.connection.ImportADSConnection;
import ldap.tool.connection.ConnectionSettings;
import ldap.tool.connection.Connection;
import ldap.tool.connection.ConnectionFactory;
import ldap.tool.connection.ConnectionTester;
import ldap.tool.connection.ConsoleTrustManager;
import ldap.tool.connection.DerefType;
import ldap.tool.connection.SettingsEntry;

import gui.EntryPopupMenu;
import gui.ErrorDialog;

import org.apache.commons.lang3.SystemUtils;
import org.jdesktop.swingx.combobox.EnumComboBoxModel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Swing components held in the fields below are created and laid out once in initComponents
 * and never replaced, so every handler reads and writes the same component instances.
 */
public class ProjectManager extends JFrame {

	private static final Logger logger = LoggerFactory.getLogger(ProjectManager.class);
	private JButton deleteProfileButton;
	private JButton loadProfileButton;
	private JButton saveProfileButton;
	private JButton testConnectionButton;
	private ButtonGroup toggleGroup;
	private JCheckBox savePasswordCheckBox;
	private JCheckBox useSslCheckBox;
	private JCheckBox validateCertificateCheckBox;
	private JComboBox aliasDerefComboBox;
	private JComboBox systemTypeComboBox;
	private JSpinner countLimitSpinner;
	private ButtonGroup checkGroup;
	private JLabel countLimitLabel;
	private JLabel timeLimitLabel;
	private JLabel profileLabel;
	private JLabel systemTypeLabel;
	private JMenu fileMenu;
	private JMenuBar menuBar;
	private JPanel networkPanel;
	private JPanel authPanel;
	private JPanel optionalPanel;
	private JPanel aliasPanel;
	private JPanel profilesPanel;
	private JScrollPane profileScrollPane;
	private JLabel baseDnLabel;
	private JLabel bindDnLabel;
	private JLabel hostnameLabel;
	private JLabel passwordLabel;
	private JLabel portLabel;
	private JLabel encryptionLabel;
	private JMenuItem importMenuItem;
	/**
	 * The only public component; saveProfile and deleteProfile cast its model to DefaultListModel,
	 * so any model put here must be one.
	 */
	public JList profileList;
	private JPasswordField passwordField;
	private EntryPopupMenu popupMenu;
	private JSpinner timeLimitSpinner;
	private JTextField baseDnField;
	private JTextField bindDnField;
	private JTextField hostnameField;
	private JFormattedTextField portField;
	private JTextField profileNameField;

	/**
	 * Builds and packs the window but never calls setVisible, so a caller must show it.
	 */
	public ProjectManager() {
		initComponents();
	}

	/**
	 * Creates every component first and configures them afterwards, because each panel's layout
	 * refers to components built further down the list; the content pane is assembled and packed
	 * last.
	 */
	@SuppressWarnings("unchecked")
	private void initComponents() {

		checkGroup = new ButtonGroup();
		toggleGroup = new ButtonGroup();
		popupMenu = new EntryPopupMenu();
		networkPanel = new JPanel();
		hostnameField = new JTextField();
		hostnameLabel = new JLabel();
		portLabel = new JLabel();
		portField = new JFormattedTextField();
		useSslCheckBox = new JCheckBox();
		encryptionLabel = new JLabel();
		validateCertificateCheckBox = new JCheckBox();
		authPanel = new JPanel();
		bindDnLabel = new JLabel();
		bindDnField = new JTextField();
		passwordLabel = new JLabel();
		passwordField = new JPasswordField();
		testConnectionButton = new JButton();
		systemTypeComboBox = new JComboBox();
		systemTypeLabel = new JLabel();
		savePasswordCheckBox = new JCheckBox();
		optionalPanel = new JPanel();
		baseDnLabel = new JLabel();
		baseDnField = new JTextField();
		countLimitLabel = new JLabel();
		countLimitSpinner = new JSpinner();
		timeLimitLabel = new JLabel();
		timeLimitSpinner = new JSpinner();
		aliasPanel = new JPanel();
		aliasDerefComboBox = new JComboBox();
		profilesPanel = new JPanel();
		profileLabel = new JLabel();
		profileNameField = new JTextField();
		profileScrollPane = new JScrollPane();
		profileList = new JList();
		loadProfileButton = new JButton();
		saveProfileButton = new JButton();
		deleteProfileButton = new JButton();
		menuBar = new JMenuBar();
		fileMenu = new JMenu();
		importMenuItem = new JMenuItem();

		// Closing disposes only this frame; no exit of the JVM is requested here.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("Profile Manager");
		setIconImages(IconCache.favoritesImages());

		// Each titled panel owns the shared popup menu, and the fields inside set
		// inheritsPopupMenu so that a right-click on a field shows the panel's popup.
		networkPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)), "Network settings"));
		networkPanel.setComponentPopupMenu(popupMenu);
		networkPanel.setName("");

		hostnameField.setToolTipText("IP or DNS hostname of the server. Required.");
		hostnameField.setInheritsPopupMenu(true);

		hostnameLabel.setDisplayedMnemonic('H');
		hostnameLabel.setLabelFor(hostnameField);
		hostnameLabel.setText("Hostname: *");
		hostnameLabel.setToolTipText("");

		portLabel.setDisplayedMnemonic('o');
		portLabel.setLabelFor(portField);
		portLabel.setText("Port: *");

		// The "#0" pattern has no grouping separator, so a port such as 1389 shows as "1389"
		// rather than "1,389", and the parsed value's toString stays something Integer.parseInt
		// accepts in buildConnectionSettings.
		portField.setFormatterFactory(new DefaultFormatterFactory(new NumberFormatter(new DecimalFormat("#0"))));
		portField.setToolTipText("TCP port the LDAP server is listening on. Required.");
		portField.setInheritsPopupMenu(true);
		// The default port 636 goes together with SSL selected just below; loadPreferences falls
		// back to the same pair.
		portField.setValue(636);

		useSslCheckBox.setSelected(true);
		useSslCheckBox.setText("Use SSL/TLS?");
		// The listener receives the frame; onSslChanged below clears certificate validation when
		// SSL is switched off.
		useSslCheckBox.addActionListener(new UseSslListener(this));

		encryptionLabel.setDisplayedMnemonic('E');
		encryptionLabel.setLabelFor(useSslCheckBox);
		encryptionLabel.setText("Encryption:");

		validateCertificateCheckBox.setSelected(true);
		validateCertificateCheckBox.setText("Validate certificate?");
		validateCertificateCheckBox.setToolTipText("");

		// GroupLayout needs every component in both a horizontal and a vertical group, and throws
		// IllegalStateException at layout time otherwise, so a field added here must go into both
		// groups.
		GroupLayout networkPanelLayout = new GroupLayout(networkPanel);
		networkPanel.setLayout(networkPanelLayout);
		networkPanelLayout.setHorizontalGroup(
				networkPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(networkPanelLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(networkPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(hostnameLabel)
								.addComponent(portLabel)
								.addComponent(encryptionLabel))
								.addPreferredGap(ComponentPlacement.RELATED)
								.addGroup(networkPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addComponent(hostnameField, GroupLayout.DEFAULT_SIZE, 480, Short.MAX_VALUE)
										.addGroup(networkPanelLayout.createSequentialGroup()
												.addGroup(networkPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
														.addComponent(portField, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
														.addGroup(networkPanelLayout.createSequentialGroup()
																.addComponent(useSslCheckBox)
																.addPreferredGap(ComponentPlacement.RELATED)
																.addComponent(validateCertificateCheckBox)))
																.addGap(0, 0, Short.MAX_VALUE)))
																.addContainerGap())
				);
		// BASELINE groups line up each label's text with its field's text on the same row.
		networkPanelLayout.setVerticalGroup(
				networkPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(networkPanelLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(networkPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(hostnameLabel)
								.addComponent(hostnameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(ComponentPlacement.RELATED)
								.addGroup(networkPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
										.addComponent(portLabel)
										.addComponent(portField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(ComponentPlacement.UNRELATED)
										.addGroup(networkPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
												.addComponent(useSslCheckBox)
												.addComponent(encryptionLabel)
												.addComponent(validateCertificateCheckBox))
												.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				);

		authPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)), "Authentication settings"));
		authPanel.setComponentPopupMenu(popupMenu);

		bindDnLabel.setDisplayedMnemonic('B');
		bindDnLabel.setLabelFor(bindDnField);
		bindDnLabel.setText("Bind DN:");
		bindDnLabel.setToolTipText("");

		bindDnField.setToolTipText("Distinguished name for the authentication object.");
		bindDnField.setInheritsPopupMenu(true);

		passwordLabel.setDisplayedMnemonic('a');
		passwordLabel.setLabelFor(passwordField);
		passwordLabel.setText("Password:");
		passwordLabel.setToolTipText("");

		passwordField.setToolTipText("Password for the Bind DN above.");
		passwordField.setInheritsPopupMenu(true);

		testConnectionButton.setMnemonic('T');
		testConnectionButton.setText("Test connection/authentication");
		testConnectionButton.addActionListener(new TestConnectionListener(this));

		// The model lists the DirectoryType constants in declaration order, and loadPreferences
		// selects by a stored index, so reordering the enum changes which type a saved index
		// picks.
		systemTypeComboBox.setModel(new EnumComboBoxModel<>(DirectoryType.class));

		systemTypeLabel.setText("System type:");

		// Checked by default, which matches the fallback used by loadPreferences when the key is
		// missing.
		savePasswordCheckBox.setSelected(true);
		savePasswordCheckBox.setText("Save password?");

		GroupLayout authPanelLayout = new GroupLayout(authPanel);
		authPanel.setLayout(authPanelLayout);
		authPanelLayout.setHorizontalGroup(
				authPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(authPanelLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(authPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(passwordLabel)
								.addComponent(bindDnLabel))
								.addGap(33, 33, 33)
								.addGroup(authPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addGroup(authPanelLayout.createSequentialGroup()
												.addComponent(testConnectionButton)
												.addGap(0, 0, Short.MAX_VALUE))
												.addGroup(authPanelLayout.createSequentialGroup()
														.addComponent(savePasswordCheckBox)
														.addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
														.addComponent(systemTypeLabel)
														.addPreferredGap(ComponentPlacement.RELATED)
														.addComponent(systemTypeComboBox, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE))
														.addComponent(bindDnField)
														.addComponent(passwordField))
														.addContainerGap())
				);
		authPanelLayout.setVerticalGroup(
				authPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(authPanelLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(authPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(bindDnLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(bindDnField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(ComponentPlacement.RELATED)
								.addGroup(authPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
										.addComponent(passwordLabel)
										.addComponent(passwordField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(ComponentPlacement.RELATED)
										.addGroup(authPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
												.addGroup(authPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
														.addComponent(systemTypeComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
														.addComponent(systemTypeLabel))
														.addComponent(savePasswordCheckBox))
														.addPreferredGap(ComponentPlacement.RELATED)
														.addComponent(testConnectionButton)
														.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				);

		optionalPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)), "Optional settings"));
		optionalPanel.setComponentPopupMenu(popupMenu);

		baseDnLabel.setLabelFor(baseDnField);
		baseDnLabel.setText("Base DN:");

		baseDnField.setInheritsPopupMenu(true);

		countLimitLabel.setText("Count Limit:");

		// Count limit starts at 1000 with minimum 0, no maximum (null) and step 1, so the spinner
		// rejects negative values; buildConnectionSettings parses its value from toString.
		countLimitSpinner.setModel(new SpinnerNumberModel(1000, 0, null, 1));
		countLimitSpinner.setInheritsPopupMenu(true);

		timeLimitLabel.setText("Time limit:");

		// Time limit starts at 0 with the same lower bound and no maximum.
		timeLimitSpinner.setModel(new SpinnerNumberModel(0, 0, null, 1));
		timeLimitSpinner.setInheritsPopupMenu(true);

		GroupLayout optionalPanelLayout = new GroupLayout(optionalPanel);
		optionalPanel.setLayout(optionalPanelLayout);
		optionalPanelLayout.setHorizontalGroup(
				optionalPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(optionalPanelLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(optionalPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(optionalPanelLayout.createSequentialGroup()
										.addComponent(baseDnLabel)
										.addGap(29, 29, 29)
										.addComponent(baseDnField))
										.addGroup(optionalPanelLayout.createSequentialGroup()
												.addGroup(optionalPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
														.addComponent(countLimitLabel)
														.addComponent(timeLimitLabel))
														.addGap(16, 16, 16)
														.addGroup(optionalPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
																.addComponent(countLimitSpinner, GroupLayout.DEFAULT_SIZE, 191, Short.MAX_VALUE)
																.addComponent(timeLimitSpinner))
																.addGap(0, 0, Short.MAX_VALUE)))
																.addContainerGap())
				);
		optionalPanelLayout.setVerticalGroup(
				optionalPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(optionalPanelLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(optionalPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(baseDnLabel)
								.addComponent(baseDnField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(ComponentPlacement.RELATED)
								.addGroup(optionalPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
										.addComponent(countLimitSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addComponent(countLimitLabel))
										.addPreferredGap(ComponentPlacement.RELATED)
										.addGroup(optionalPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
												.addComponent(timeLimitSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
												.addComponent(timeLimitLabel))
												.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				);

		aliasPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)), "Alias dereferencing (optional)"));

		// Options come from DerefType; neither loadPreferences nor populateFields sets this box,
		// so it keeps whatever was chosen last.
		aliasDerefComboBox.setModel(new EnumComboBoxModel<>(DerefType.class));

		GroupLayout aliasPanelLayout = new GroupLayout(aliasPanel);
		aliasPanel.setLayout(aliasPanelLayout);
		aliasPanelLayout.setHorizontalGroup(
				aliasPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(aliasPanelLayout.createSequentialGroup()
						.addContainerGap()
						.addComponent(aliasDerefComboBox, GroupLayout.PREFERRED_SIZE, 126, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				);
		aliasPanelLayout.setVerticalGroup(
				aliasPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(aliasPanelLayout.createSequentialGroup()
						.addContainerGap()
						.addComponent(aliasDerefComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				);

		profilesPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)), "Profiles"));
		profilesPanel.setComponentPopupMenu(popupMenu);

		profileLabel.setDisplayedMnemonic('P');
		profileLabel.setLabelFor(profileNameField);
		profileLabel.setText("Profile:");

		profileNameField.setInheritsPopupMenu(true);

		// The list's entries come from ProfileManager; single selection matters because
		// loadProfile and deleteProfile act on getSelectedIndex alone.
		profileList.setModel(ProfileManager.profileListModel());
		profileList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		profileList.setToolTipText("");
		profileList.setInheritsPopupMenu(true);
		profileScrollPane.setViewportView(profileList);

		loadProfileButton.setMnemonic('L');
		loadProfileButton.setText("Load profile");
		// Load, save and delete each get their own listener built with this frame.
		loadProfileButton.addActionListener(new LoadProfileListener(this));

		saveProfileButton.setMnemonic('S');
		saveProfileButton.setText("Save profile");
		saveProfileButton.addActionListener(new SaveProfileListener(this));

		deleteProfileButton.setMnemonic('D');
		deleteProfileButton.setText("Delete profile");
		deleteProfileButton.addActionListener(new DeleteProfileListener(this));

		GroupLayout profilesPanelLayout = new GroupLayout(profilesPanel);
		profilesPanel.setLayout(profilesPanelLayout);
		profilesPanelLayout.setHorizontalGroup(
				profilesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(profilesPanelLayout.createSequentialGroup()
						.addGroup(profilesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(GroupLayout.Alignment.TRAILING, profilesPanelLayout.createSequentialGroup()
										.addContainerGap()
										.addComponent(profileLabel)
										.addPreferredGap(ComponentPlacement.RELATED)
										.addComponent(profileNameField))
										.addGroup(profilesPanelLayout.createSequentialGroup()
												.addGap(48, 48, 48)
												.addGroup(profilesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
														.addGroup(profilesPanelLayout.createSequentialGroup()
																.addComponent(loadProfileButton)
																.addPreferredGap(ComponentPlacement.RELATED)
																.addComponent(saveProfileButton)
																.addPreferredGap(ComponentPlacement.RELATED)
																.addComponent(deleteProfileButton)
																.addGap(0, 0, Short.MAX_VALUE))
																.addComponent(profileScrollPane))))
																.addContainerGap())
				);
		profilesPanelLayout.setVerticalGroup(
				profilesPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(profilesPanelLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(profilesPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(profileLabel)
								.addComponent(profileNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(ComponentPlacement.RELATED)
								.addComponent(profileScrollPane, GroupLayout.DEFAULT_SIZE, 98, Short.MAX_VALUE)
								.addPreferredGap(ComponentPlacement.RELATED)
								.addGroup(profilesPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
										.addComponent(loadProfileButton)
										.addComponent(saveProfileButton)
										.addComponent(deleteProfileButton))
										.addContainerGap())
				);

		fileMenu.setText("File");

		importMenuItem.setText("Import from Apache Directory Studio");
		// The menu item opens the Directory Studio import flow in chooseAndImportFile.
		importMenuItem.addActionListener(new ImportFromStudioListener(this));
		fileMenu.add(importMenuItem);

		menuBar.add(fileMenu);

		setJMenuBar(menuBar);

		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		// All five panels share one column and stretch to the full width of the content pane.
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup()
						.addContainerGap()
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(profilesPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(networkPanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(authPanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(optionalPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addComponent(aliasPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
								.addContainerGap())
				);
		// Only the profiles panel may grow beyond its preferred height, and the other four are
		// fixed at preferred size, so extra window height all goes to the profiles panel and its
		// list, whose preferred height is 98.
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
						.addContainerGap()
						.addComponent(profilesPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(networkPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(authPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(optionalPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(ComponentPlacement.RELATED)
						.addComponent(aliasPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addContainerGap())
				);

		// Sizes the frame from the preferred sizes, so it must come after all layouts are set.
		pack();
	}

	/**
	 * Reads every form field into a new ConnectionSettings; any exception during the reads or the
	 * construction is logged and turns into a null result.
	 */
	private ConnectionSettings buildConnectionSettings() {
		logger.debug("Getting authentication object");
		ConnectionSettings connectionSettings = null;
		try {
			// The argument order here must match the ConnectionSettings constructor: host, port,
			// SSL, bind DN, password, system type, base DN, time limit, count limit, deref type
			// and certificate validation.
			connectionSettings = new ConnectionSettings(hostnameField.getText(),
					Integer.parseInt(portField.getValue().toString()),
					useSslCheckBox.isSelected(),
					bindDnField.getText(),
					String.valueOf(passwordField.getPassword()),
					(DirectoryType) systemTypeComboBox.getSelectedItem(),
					baseDnField.getText(),
					Integer.parseInt(timeLimitSpinner.getValue().toString()),
					Integer.parseInt(countLimitSpinner.getValue().toString()),
					(DerefType) aliasDerefComboBox.getSelectedItem(),
					validateCertificateCheckBox.isSelected());
		} catch (Exception e) {
			// Example: if the port field holds no value, getValue() is null and toString throws,
			// the exception lands here, and the method returns null, which callers report as
			// missing required fields.
			logger.error("Exception occured:", e);
		}
		return connectionSettings;
	}

	/**
	 * Counts the settings as valid exactly when buildConnectionSettings returns non-null; the
	 * built object is thrown away, so callers build it a second time.
	 */
	private boolean isConnectionSettingsValid() {
		boolean valid = false;
		if (buildConnectionSettings() != null) {
			valid = true;
		}
		return valid;
	}

	/**
	 * Tests the form's settings: runs a ConnectionTester, offers the certificate viewer when
	 * validation failed, then binds if connected; each pass ends by killing the factory's
	 * connection for these settings.
	 */
	void testConnection(ActionEvent evt) {
		if (!isConnectionSettingsValid()) {
			JOptionPane.showMessageDialog(null, "Fill out all required fields.\nMarked with a star *.");
			return;
		}

		// A fresh ConnectionSettings is built from the same fields that passed the check above.
		ConnectionSettings selectiveconnectionSettings = buildConnectionSettings();

		Connection connection = ConnectionFactory.getConnection(selectiveconnectionSettings);

		// The tester is started and its progress is shown; everything below reads the tester's and
		// the connection's state after showProgress returns.
		ConnectionTester tester = new ConnectionTester(connection, this);
		tester.execute();

		tester.showProgress();

		logger.info("Dialog closes");

		boolean cancelled = false;
		if (tester.isCancelled()) {
			logger.info("Op cancelled");
			cancelled = true;
		}

		// The viewer is offered only when the test was not cancelled and the connection recorded a
		// certificate validation error.
		if (!cancelled && connection.getCertValidationError() != null) {
			logger.info("Cert viewer");
			ConsoleTrustManager trustManager = connection.getValidator();

			try {
				// A KeyStoreException from the viewer is only logged; isUserTrusted is still
				// checked afterwards.
				trustManager.showViewer();
			} catch (KeyStoreException ex) {
				logger.error("Exception occured:", ex);
			}

			// Once the user trusts the certificate, reconnect and test again
			if (trustManager.isUserTrusted()) {
				// The connection for these settings is dropped before the recursive call rebuilds
				// the settings from the fields and tests again; the return keeps this call from
				// running the bind and cleanup a second time, since the recursive call does both.
				ConnectionFactory.killConnection(selectiveconnectionSettings);
				testConnection(evt);
				return;
			}
		}

		// Binding is attempted only on a connection that the tester left connected and that was
		// not cancelled.
		if (!cancelled && connection.isConnected()) {
			logger.info("Bind...");
			try {
				connection.bind();
				JOptionPane.showMessageDialog(null, "Authentication OK.", "Authentication OK", JOptionPane.INFORMATION_MESSAGE);
			} catch (LDAPException ex) {
				// A bind failure shows the LDAPException text as the details of an ErrorDialog.
				new ErrorDialog("Authentication failed!",
						ex.toString(),
						"Invalid username or password.", 0);
			}
		} else {
			try {
				// This branch covers both a cancelled test and a failed connection; the text shown
				// comes from the tester's get result cast to String, and any exception there is
				// swallowed, so no dialog appears in that case.
				String message = "Connection/Authentication test failed!";
				new ErrorDialog(message, (String) tester.get(), message, 0);
			} catch (Exception ex) {
			}
		}
		// Runs on every path that reaches here, so each completed test leaves no factory
		// connection open for these settings.
		ConnectionFactory.killConnection(selectiveconnectionSettings);

	}

	/**
	 * Copies imported settings into the form: name, host, port, SSL, bind DN, base DN, both
	 * limits, password, and certificate validation taken from isSecure; system type, alias
	 * dereferencing and the save-password box keep their current values.
	 */
	private void populateFields(ConnectionSettings connectionSettings, String name) {
		profileNameField.setText(name);
		hostnameField.setText(connectionSettings.getHost());
		// The port's text is set first and then its value; getValue, which buildConnectionSettings
		// reads, returns what setValue stored.
		portField.setText(String.valueOf(connectionSettings.getPort()));
		portField.setValue(connectionSettings.getPort());
		useSslCheckBox.setSelected(connectionSettings.isSsl());
		bindDnField.setText(connectionSettings.getBindDn());
		baseDnField.setText(connectionSettings.getBaseDn());
		countLimitSpinner.setValue(connectionSettings.getCountLimit());
		timeLimitSpinner.setValue(connectionSettings.getTimeLimit());
		passwordField.setText(connectionSettings.getPassword());
		validateCertificateCheckBox.setSelected(connectionSettings.isSecure());

	}

	/**
	 * Reads one profile node. Each missing key falls back to a default: port 636, SSL on, count
	 * 1000, time 0, system type index 0, save password on, and certificate check on. A null
	 * hostname or DN clears that field. Alias dereferencing is not restored.
	 */
	private void loadPreferences(Preferences prefs) {
		hostnameField.setText(prefs.get("hostname", null));
		// The port is read twice: once as a string for the text and once through getInt for the
		// value. Example: a stored "389" gives 389 for both, while a stored non-numeric string
		// gives that string as text but 636 as value, since getInt falls back on unparsable
		// values.
		portField.setText(prefs.get("portNumber", "636"));
		portField.setValue(prefs.getInt("portNumber", 636));
		useSslCheckBox.setSelected(prefs.getBoolean("useSSL", true));
		bindDnField.setText(prefs.get("distinguishedname", null));
		baseDnField.setText(prefs.get("basedn", ""));
		countLimitSpinner.setValue(prefs.getInt("countlimit", 1000));
		timeLimitSpinner.setValue(prefs.getInt("timelimit", 0));
		// Nodes without this key are treated as holding a plain password.
		boolean encrypted = prefs.getBoolean("password-encrypted", false);
		int systemtype = prefs.getInt("systemtype", 0);
		// JComboBox.setSelectedIndex throws IllegalArgumentException for an index outside the
		// list, so a stored index beyond the DirectoryType constants makes loading fail here.
		systemTypeComboBox.setSelectedIndex(systemtype);
		savePasswordCheckBox.setSelected(prefs.getBoolean("savePassword", true));
		validateCertificateCheckBox.setSelected(prefs.getBoolean("verifyCertificate", true));

		// An encrypted password is not put into the field directly; the stored string, the field
		// and Main.masterKey are passed to ProfileManager.resolvePassword instead.
		if (encrypted) {
			ProfileManager.resolvePassword(passwordField, prefs.get("password", null), Main.masterKey);
		} else {
			passwordField.setText(prefs.get("password", null));
		}
	}

	/**
	 * Does nothing when no row is selected; otherwise the selected name fills the profile field
	 * and picks the Preferences node that loadPreferences reads.
	 */
	final void loadProfile(ActionEvent evt) {
		if (profileList.getSelectedIndex() != -1) {
			profileNameField.setText(profileList.getSelectedValue().toString());
			loadPreferences(ProfileManager.profileNode(profileList.getSelectedValue().toString()));
		}
	}

	/**
	 * Saves the form as a named profile: rejects an empty name and invalid settings, optionally
	 * prompts for a password to store, calls saveConnection, and adds the name to the list unless
	 * it is already there.
	 */
	final void saveProfile(ActionEvent evt) {

		final String profileName = profileNameField.getText();
		boolean overwrite = false;

		// A null or empty name stops here before any connection is requested.
		if (profileName == null || profileName.isEmpty()) {
			JOptionPane.showMessageDialog(null, "Fill out the profile name.");
			return;
		}

		if (!isConnectionSettingsValid()) {
			JOptionPane.showMessageDialog(null, "Fill out all required fields.\nMarked with a star *.");
			return;
		}

		// The connection is obtained from the factory for the freshly built settings, without
		// testing it.
		final Connection connection = ConnectionFactory.getConnection(buildConnectionSettings());

		if (savePasswordCheckBox.isSelected()) {
			// With "Save password?" checked, the stored password comes from promptNewPassword,
			// given the current password field and the connection, rather than the field itself.
			final String profilepw = ProfileManager.promptNewPassword(String.valueOf(passwordField.getPassword()), connection);
			connection.setSavedPassword(profilepw);
		}

		logger.debug("Connection: {}.", connection);
		// The profile is written before the list is checked, so the duplicate check below only
		// decides between adding a row and the overwrite message.
		connection.saveConnection(profileName, savePasswordCheckBox.isSelected());

		DefaultListModel listModel = (DefaultListModel) profileList.getModel();
		// A repeated name never adds a second row, so the list holds each saved name once.
		if (listModel.contains(profileName)) {
			overwrite = true;
			logger.info("Profile " + profileName + " already exists in list.");
		} else {
			listModel.addElement(profileName);
		}

		if (overwrite) {
			JOptionPane.showMessageDialog(null, "Done!\nOverwrote existing profile with name: " + profileName);
		} else {
			JOptionPane.showMessageDialog(null, "Done!\nAdded profile " + LdapUtil.quoteName(profileName) + " to the list.");
		}

	}

	/**
	 * Shows instructions, lets the user pick a Directory Studio connections file, parses it, and
	 * asks which connection to copy into the form; nothing is saved until the user saves the
	 * profile.
	 */
	private void chooseAndImportFile() {
		new ErrorDialog("Select connections.xml file",
				"Select the connections.xml file from the Apache Directory Studio\n" + "org.apache.directory.studio.connection.core folder.",
				"connecions.xml", 1);

		// On Windows the chooser starts in Directory Studio's connection folder under USERPROFILE;
		// on other systems it keeps the chooser's own default directory.
		final JFileChooser chooser = LdapUtil.createFileChooser(ExportFormat.XML);
		if (SystemUtils.IS_OS_WINDOWS) {
			chooser.setCurrentDirectory(new File(System.getenv("USERPROFILE") + "\\.ApacheDirectoryStudio\\.metadata\\.plugins\\org.apache.directory.studio.connection.core"));
		}

		final File file = LdapUtil.chooseFile(chooser, this);

		// A cancelled choice (null) or a missing file ends the import silently, and so does a
		// false result from open.
		if (file != null && file.exists()) {
			ImportADSConnection importer = new ImportADSConnection();
			if (importer.open(file)) {
				Map<String, ConnectionSettings> connections = importer.parseConnections();
				// An empty map is the only parse failure reported to the user; details go to the
				// log.
				if (connections.isEmpty()) {
					JOptionPane.showMessageDialog(this, "Could not parse file, check logfile.");
				} else {
					// Each parsed connection becomes a SettingsEntry pairing its settings with the
					// map key as its name, and the combo box itself is the body of the confirm
					// dialog.
					JComboBox profileChoice = new JComboBox();
					for (final Map.Entry<String, ConnectionSettings> entry : connections.entrySet()) {
						profileChoice.addItem(new SettingsEntry(entry.getValue(), entry.getKey()));
					}

					if (JOptionPane.showConfirmDialog(null, profileChoice, "Choose a server profile to import", JOptionPane.OK_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE) == JOptionPane.OK_OPTION) {
						// The selected entry is read back by index and only on OK; Cancel leaves
						// the form untouched.
						SettingsEntry entry = (SettingsEntry) profileChoice.getItemAt(profileChoice.getSelectedIndex());

						populateFields(entry.settings, entry.name);
					}
				}
			}
		}
	}

	/**
	 * Deletes the selected profile through ProfileManager, reports the boolean result, then
	 * removes the row at the index read before the delete call.
	 */
	final void deleteProfile(ActionEvent evt) {

		if (profileList.getSelectedIndex() != -1) {
			final String profileName = profileList.getSelectedValue().toString();
			logger.debug("Profile to delete: {}.", profileName);
			int selectedIndex = profileList.getSelectedIndex();
			logger.info("Index: " + selectedIndex);

			if (ProfileManager.deleteProfile(profileName)) {
				JOptionPane.showMessageDialog(null, "Success!");
			} else {
				JOptionPane.showMessageDialog(null, "Failure!");
			}

			DefaultListModel listModel = (DefaultListModel) profileList.getModel();
			// The row is removed after the result dialog, using the index captured before the
			// dialog was shown.
			listModel.remove(selectedIndex);

		} else {
			// Without a selection, only a prompt is shown and nothing is removed.
			JOptionPane.showMessageDialog(null, "Select a profile in the list");
		}

	}

	/**
	 * Thin handler for the menu item; all the work is in chooseAndImportFile.
	 */
	final void importFromStudio(ActionEvent evt) {
		chooseAndImportFile();
	}

	/**
	 * Works one way only: switching SSL off clears certificate validation, but switching it back
	 * on leaves validation unchecked until the user sets it.
	 */
	final void onSslChanged(ActionEvent evt) {
		if (!useSslCheckBox.isSelected()) {
			validateCertificateCheckBox.setSelected(false);
		}
	}

	/**
	 * Sets the Nimbus look and feel if installed, then starts the user interface on the event
	 * dispatch thread through ProjectManagerLauncher.
	 */
	public static void main(String args[]) {
		try {
			// Stops at the first installed look and feel named Nimbus; if none matches, the
			// default stays.
			for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
				if ("Nimbus".equals(info.getName())) {
					UIManager.setLookAndFeel(info.getClassName());
					break;
				}
			}
		} catch (ClassNotFoundException ex) {
			// Each look-and-feel failure is logged through java.util.logging rather than the
			// class's SLF4J logger, and startup continues with the default look and feel.
			java.util.logging.Logger.getLogger(ProjectManager.class.getName()).log(Level.SEVERE, null, ex);
		} catch (InstantiationException ex) {
			java.util.logging.Logger.getLogger(ProjectManager.class.getName()).log(Level.SEVERE, null, ex);
		} catch (IllegalAccessException ex) {
			java.util.logging.Logger.getLogger(ProjectManager.class.getName()).log(Level.SEVERE, null, ex);
		} catch (javax.swing.UnsupportedLookAndFeelException ex) {
			java.util.logging.Logger.getLogger(ProjectManager.class.getName()).log(Level.SEVERE, null, ex);
		}

		// Window creation is queued on the event dispatch thread, where Swing components are
		// expected to be created.
		java.awt.EventQueue.invokeLater(new ProjectManagerLauncher());
	}

}
