/*
 * A Swing form that collects settings for a driver statistics job and runs that job in the
 * background. runWithConnection has to come first: it stores the connection and fills the server
 * field and driver list from it. Choosing a result file with the browse button is what enables the
 * perform button. startOperation then builds a DriverStatsJob from the chosen driver, file,
 * interval and hours, hands it to a SwingExecutor, and swaps which of perform and cancel is
 * enabled. The worker field is the state shared by start, cancel and the file chooser; the chooser
 * checks it so a second run cannot be started while one is still going.
 */
package fenvivel.jobpanels;

import com.bulenkov.iconloader.IconLoader;
import com.novell.ldap.LDAPConnection;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Set;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SpinnerNumberModel;

import ldap.tools.ExportFormat;
import ldap.tools.LdapUtil;
import ldap.tool.connection.ConnectionFactory;
import ldaputil.jobs.DriverStatsJob;
import fenvivel.jobs.core.LdapTask;
import fenvivel.jobs.core.SwingExecutor;

public class CacheStatsPanel extends JobPanel implements LdapTask {

	/**
	 * Set by runWithConnection, read by loadServerInfo, and passed to every job created in
	 * startOperation.
	 */
	private LDAPConnection connection;
	/**
	 * Result file from the last browse; it is null until one is chosen, and perform stays disabled
	 * while it is null.
	 */
	private File selectedFile;
	/**
	 * Driver name taken from the combo box at the moment a run starts.
	 */
	private String selectedDriver;
	/**
	 * Executor of the latest run, null until the first start; onCancel and chooseResultFile both
	 * read it.
	 */
	private SwingExecutor worker;
	// Variables declaration - do not modify
	private JButton cancelButton;
	private JButton browseButton;
	private JButton performButton;
	private JComboBox driverCombo;

	private JLabel driverLabel;
	private JLabel serverLabel;
	private JLabel resultFileLabel;
	private JLabel intervalLabel;
	private JLabel executionTimeLabel;
	private JLabel secondsLabel;
	private JLabel statusLabel;

	private JSpinner hoursSpinner;
	private JSpinner intervalSpinner;
	private JTextField resultFileField;
	private JTextField serverField;

	// End of variables declaration

	/**
	 * Creates new form CacheStatsPanel
	 */
	public CacheStatsPanel() {
		// Only builds the controls; the server name and driver list arrive later through
		// runWithConnection.
		initComponents();
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	// <editor-fold defaultstate="collapsed" desc="Generated Code">
	private void initComponents() {
		performButton = new JButton();
		driverLabel = new JLabel();
		serverLabel = new JLabel();
		serverField = new JTextField();
		resultFileField = new JTextField();
		resultFileLabel = new JLabel();
		browseButton = new JButton();
		intervalLabel = new JLabel();
		executionTimeLabel = new JLabel();
		secondsLabel = new JLabel();
		intervalSpinner = new JSpinner();
		hoursSpinner = new JSpinner();
		driverCombo = new JComboBox<>();
		statusLabel = new JLabel();
		cancelButton = new JButton();

		setName("Gather cache statistics");

		performButton.setText("Perform operation");
		// Starts disabled, and only chooseResultFile or onCancel turn it on.
		performButton.setEnabled(false);
		performButton.addActionListener(new StartListener(this));

		driverLabel.setText("Driver:");

		serverLabel.setText("Server:");

		// Both text fields are display-only: the server name comes from the connection and the
		// path comes from the file chooser.
		serverField.setEditable(false);

		resultFileField.setEditable(false);

		resultFileLabel.setText("Result file:");

		browseButton.setIcon(IconLoader.getIcon("/fenvivel/images/viewmag.png")); // NOI18N
		browseButton.addActionListener(new BrowseListener(this));

		intervalLabel.setText("Interval:");

		executionTimeLabel.setText("Execution time (Hours)");

		secondsLabel.setFont(new Font("Tahoma", 0, 9));
		secondsLabel.setText("(Seconds)");

		// Integer model with a default of 60 seconds, a minimum of 1, no maximum and a step of 1;
		// this is why startOperation can cast the value to Integer.
		intervalSpinner.setModel(new SpinnerNumberModel(60, 1, null, 1));
		intervalSpinner.setToolTipText("How often to check the cache size in seconds");
		intervalSpinner.setEditor(new JSpinner.NumberEditor(intervalSpinner, ""));

		// Float model with a default of 24 hours, a minimum of 0, no maximum and a step of 1;
		// fractions are allowed, and startOperation casts the value to Float.
		hoursSpinner.setModel(new SpinnerNumberModel(24.0f, 0f, null, 1.0f));

		statusLabel.setBackground(new Color(204, 204, 255));

		cancelButton.setText("Cancel");
		// Enabled only in startOperation, after a worker has been assigned.
		cancelButton.setEnabled(false);
		cancelButton.addActionListener(new ActionTargetForwarder(this));

		//
		// CHECKSTYLE:OFF
		//
		final GroupLayout layout = new GroupLayout(this);
		// Vertically the rows run driver, server, interval, execution time, result file, then the
		// button row, where the status label stretches to fill the width left over.
		this.setLayout(layout);
		layout.setHorizontalGroup(layout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(
						layout.createSequentialGroup()
								.addContainerGap()
								.addGroup(
										layout.createParallelGroup(
												GroupLayout.Alignment.LEADING)
												.addGroup(
														layout.createSequentialGroup()
																.addComponent(
																		resultFileLabel)
																.addGap(40, 40,
																		40)
																.addComponent(
																		browseButton,
																		GroupLayout.PREFERRED_SIZE,
																		22,
																		GroupLayout.PREFERRED_SIZE)
																.addGap(7, 7, 7)
																.addComponent(
																		resultFileField))
												.addGroup(
														layout.createSequentialGroup()
																.addGroup(
																		layout.createParallelGroup(
																				GroupLayout.Alignment.LEADING)
																				.addComponent(
																						serverLabel)
																				.addComponent(
																						driverLabel))
																.addPreferredGap(
																		LayoutStyle.ComponentPlacement.UNRELATED)
																.addGroup(
																		layout.createParallelGroup(
																				GroupLayout.Alignment.LEADING)
																				.addComponent(
																						serverField,
																						GroupLayout.DEFAULT_SIZE,
																						325,
																						Short.MAX_VALUE)
																				.addComponent(
																						driverCombo,
																						0,
																						GroupLayout.DEFAULT_SIZE,
																						Short.MAX_VALUE)))
												.addGroup(
														layout.createSequentialGroup()
																.addComponent(
																		intervalLabel)
																.addPreferredGap(
																		LayoutStyle.ComponentPlacement.RELATED)
																.addComponent(
																		intervalSpinner,
																		GroupLayout.PREFERRED_SIZE,
																		64,
																		GroupLayout.PREFERRED_SIZE)
																.addPreferredGap(
																		LayoutStyle.ComponentPlacement.RELATED)
																.addComponent(
																		secondsLabel)
																.addGap(0, 0,
																		Short.MAX_VALUE))
												.addGroup(
														layout.createSequentialGroup()
																.addComponent(
																		executionTimeLabel)
																.addPreferredGap(
																		LayoutStyle.ComponentPlacement.RELATED)
																.addComponent(
																		hoursSpinner))
												.addGroup(
														layout.createSequentialGroup()
																.addComponent(
																		performButton)
																.addPreferredGap(
																		LayoutStyle.ComponentPlacement.RELATED)
																.addComponent(
																		cancelButton)
																.addPreferredGap(
																		LayoutStyle.ComponentPlacement.RELATED)
																.addComponent(
																		statusLabel,
																		GroupLayout.DEFAULT_SIZE,
																		GroupLayout.DEFAULT_SIZE,
																		Short.MAX_VALUE)))
								.addContainerGap()));
		layout.setVerticalGroup(layout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(
						GroupLayout.Alignment.TRAILING,
						layout.createSequentialGroup()
								.addContainerGap()
								.addGroup(
										layout.createParallelGroup(
												GroupLayout.Alignment.BASELINE)
												.addComponent(driverLabel)
												.addComponent(
														driverCombo,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(
										LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(
										layout.createParallelGroup(
												GroupLayout.Alignment.BASELINE)
												.addComponent(serverLabel)
												.addComponent(
														serverField,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(
										LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(
										layout.createParallelGroup(
												GroupLayout.Alignment.BASELINE)
												.addComponent(intervalLabel)
												.addComponent(secondsLabel)
												.addComponent(
														intervalSpinner,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(
										LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(
										layout.createParallelGroup(
												GroupLayout.Alignment.BASELINE)
												.addComponent(
														executionTimeLabel)
												.addComponent(
														hoursSpinner,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(
										LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(
										layout.createParallelGroup(
												GroupLayout.Alignment.LEADING)
												.addComponent(resultFileLabel)
												.addComponent(
														browseButton,
														GroupLayout.PREFERRED_SIZE,
														20,
														GroupLayout.PREFERRED_SIZE)
												.addComponent(
														resultFileField,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(
										LayoutStyle.ComponentPlacement.UNRELATED)
								.addGroup(
										layout.createParallelGroup(
												GroupLayout.Alignment.LEADING)
												.addComponent(performButton)
												.addComponent(
														statusLabel,
														GroupLayout.PREFERRED_SIZE,
														23,
														GroupLayout.PREFERRED_SIZE)
												.addComponent(cancelButton))
								.addContainerGap(GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)));
		//
		// CHECKSTYLE:ON
		//
	}// </editor-fold>
	// GEN-END:initComponents

	void startOperation(ActionEvent evt) {
		// Both spinner values are read before the driver check, so a missing driver returns
		// without starting anything; the casts depend on the spinner models set in initComponents.
		final int interval = (Integer) intervalSpinner.getValue();
		final float hours = (Float) hoursSpinner.getValue();
		// No driver is selected when, for example, the server reported no drivers; the user is
		// warned and nothing starts.
		Object driver = driverCombo.getSelectedItem();
		if (driver == null) {
			JOptionPane.showMessageDialog(null, "No driver is selected!", "No driver",
					JOptionPane.WARNING_MESSAGE);
			return;
		}
		// toString of the selected combo item gives the driver name passed to the job.
		selectedDriver = driver.toString();

		// Init the task and pass the statusLabel to it so the Task can update
		// the label.
		final DriverStatsJob task = new DriverStatsJob(connection,
				selectedDriver, selectedFile, statusLabel, performButton,
				interval, hours);
		// Each run gets a new executor, which replaces the previous one in the field consulted by
		// onCancel and chooseResultFile.
		worker = new SwingExecutor(task);
		worker.execute();
		// Disable start button and enable cancel button.
		performButton.setEnabled(false);
		// Swapped only after the job is handed to the executor; onCancel swaps the two buttons
		// back.
		cancelButton.setEnabled(true);
	}

	/**
	 * Called by BrowseListener; the event is not used.
	 */
	final void onBrowse(ActionEvent evt) {
		chooseResultFile();
	}

	/**
	 * Requests cancellation, passing true, and re-enables perform at once rather than when the job
	 * actually stops. worker is non-null here because cancel is enabled only after startOperation
	 * assigns it.
	 */
	final void onCancel(ActionEvent evt) {
		// Cancel task.
		worker.cancel(true);
		cancelButton.setEnabled(false);
		performButton.setEnabled(true);
	}

	/**
	 * Keeps the connection ConnectionFactory derives from the given one, then loads the server
	 * data over it. This has to happen before a start, because every job is built with this stored
	 * connection.
	 */
	@Override
	public void runWithConnection(LDAPConnection connection) {
		this.connection = ConnectionFactory.getConnectionFromLdap(connection)
				.getConnection();
		loadServerInfo();
	}

	public void chooseResultFile() {
		// Offers a CSV filter with the panel as dialog parent; a null result leaves the path field
		// showing whatever it showed before.
		selectedFile = LdapUtil.chooseFile(
				LdapUtil.createFileFilter(ExportFormat.CSV), this,
				ExportFormat.CSV);
		if (selectedFile != null) {
			resultFileField.setText(selectedFile.getPath());
		}
		// The operation cannot be run without a result file, nor while a run started here goes on.
		performButton.setEnabled(selectedFile != null && (worker == null || worker.isDone()));
	}

	/**
	 * Sets the server field and replaces the combo model with the server's driver names, which
	 * drops any earlier selection.
	 */
	private void loadServerInfo() {
		final String serverName = LdapUtil.getServerName(connection);
		serverField.setText(serverName);

		final Set drivers = LdapUtil.getDriverNames(connection);
		driverCombo.setModel(LdapUtil.createComboBoxModel(drivers));
	}

	@Override
	public boolean isSuccessful() {
		// Always reports success; nothing in this class records the outcome of a run.
		return true;
	}

	/**
	 * Selects the driver named by the first argument and ignores any further arguments. A
	 * non-editable JComboBox ignores a name that is not in its list, so this only takes effect
	 * after runWithConnection has loaded the drivers.
	 */
	@Override
	public void runWithArgs(String[] args) {
		this.args = args;
		// If a driver was passed, update the GUI.
		if (args != null && args.length > 0) {
			driverCombo.setSelectedItem(args[0]);
		}
	}
}
