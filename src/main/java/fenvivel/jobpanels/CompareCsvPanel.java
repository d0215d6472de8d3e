/*
 * Swing form that collects two CSV files, a charset, separator and zero-based column number for
 * each, a difference-or-intersection mode and two cleanup flags, then starts a CompareCsvJob
 * through a SwingExecutor. Small package-private listener classes pass the browse, preview and
 * perform clicks to chooseFile1, chooseFile2, previewFile1Encoding, previewFile2Encoding and
 * performOperation. The chosen files live in file1 and file2, and the perform button is enabled
 * only while both are non-null. It is disabled again once a job is submitted. The status label and
 * the perform button are also handed to the job. The LdapTask methods store the arguments, report
 * false for success and ignore the LDAP connection, because this compare works on local files.
 */
package fenvivel.jobpanels;

import com.bulenkov.iconloader.IconLoader;
import com.novell.ldap.LDAPConnection;

import gui.ErrorDialog;
import gui.PlainTextEditor;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import javax.swing.JOptionPane;

import ldap.tools.Dialogs;
import ldap.tools.ExportFormat;
import ldap.tools.LdapUtil;

import ldaputil.jobs.CompareCsvJob;
import ldaputil.jobs.TaskType;
import fenvivel.jobs.core.LdapTask;
import fenvivel.jobs.core.SwingExecutor;

import org.jdesktop.swingx.combobox.MapComboBoxModel;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A panel for the CSV compare job.
 */
public class CompareCsvPanel extends JobPanel implements LdapTask {

	/**
	 * Set by chooseFile1; null until a file is picked, and set back to null whenever the file
	 * dialog returns null.
	 */
	private File file1;
	/**
	 * Set by chooseFile2 under the same rules as file1; performOperation passes both files to the
	 * job unchecked, relying on the button being enabled only when both are set.
	 */
	private File file2;
	/**
	 * Keys are charset names and values are Charset objects, taken from
	 * Charset.availableCharsets(). The combo shows the names, and getValue turns the selected name
	 * back into a Charset. Each file has its own model, so the two selections are independent.
	 */
	private final MapComboBoxModel<String, Charset> charset1Model = new MapComboBoxModel<>(Charset.availableCharsets());
	private final MapComboBoxModel<String, Charset> charset2Model = new MapComboBoxModel<>(Charset.availableCharsets());
	private static final Logger LOG = LoggerFactory.getLogger(CompareCsvPanel.class);
	private javax.swing.JButton browseFile1Button;
	private javax.swing.JButton browseFile2Button;
	/**
	 * Holds the Difference and Intersection radio buttons; performOperation reads the selected
	 * button's action command to pick the task type.
	 */
	private javax.swing.ButtonGroup modeGroup;
	private javax.swing.JButton performButton;
	private javax.swing.JButton previewCharset1Button;
	private javax.swing.JButton previewCharset2Button;
	private javax.swing.JCheckBox stripQuotesBox;
	private javax.swing.JCheckBox trimBox;
	private javax.swing.JComboBox charset1Combo;
	private javax.swing.JComboBox charset2Combo;
	private javax.swing.JLabel file1SeparatorLabel;
	private javax.swing.JLabel file1Label;
	private javax.swing.JLabel file2Label;
	private javax.swing.JLabel file2SeparatorLabel;
	private javax.swing.JLabel file1ColumnLabel;
	private javax.swing.JLabel file2ColumnLabel;
	private javax.swing.JScrollPane descriptionScroll;
	private javax.swing.JTextArea descriptionArea;
	private javax.swing.JLabel charset1Label;
	private javax.swing.JLabel charset2Label;
	private javax.swing.JLabel progressLabel;
	private javax.swing.JLabel statusLabel;
	private javax.swing.JRadioButton differenceButton;
	private javax.swing.JRadioButton intersectionButton;
	private javax.swing.JSpinner file1ColumnSpinner;
	private javax.swing.JSpinner file2ColumnSpinner;
	private javax.swing.JTextField file1PathField;
	private javax.swing.JTextField file1SeparatorField;
	private javax.swing.JTextField file2PathField;
	private javax.swing.JTextField file2SeparatorField;
	// End of variables declaration

	/**
	 * Creates a new instance of CompareCsvPanel.
	 */
	public CompareCsvPanel() {
		// Must run first, because it creates the combos and buttons that the following lines use.
		initComponents();
		// Selects by key, so the string must match a name in availableCharsets exactly; both files
		// start out decoded as UTF-8.
		charset1Model.setSelectedItem("UTF-8");
		charset2Model.setSelectedItem("UTF-8");
		// Visible from the start but still disabled, as set in initComponents, until both files
		// are chosen.
		performButton.setVisible(true);
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	@SuppressWarnings("unchecked")
	// <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
	private void initComponents() {

		// The GEN-BEGIN/GEN-END markers delimit builder-generated code. This method creates every
		// widget, sets its defaults, attaches the listener objects and builds the GroupLayout, so
		// hand edits here may be overwritten when the form is regenerated.
		modeGroup = new javax.swing.ButtonGroup();
		performButton = new javax.swing.JButton();
		file1PathField = new javax.swing.JTextField();
		file1Label = new javax.swing.JLabel();
		browseFile1Button = new javax.swing.JButton();
		descriptionScroll = new javax.swing.JScrollPane();
		descriptionArea = new javax.swing.JTextArea();
		charset1Label = new javax.swing.JLabel();
		charset1Combo = new javax.swing.JComboBox<>();
		previewCharset1Button = new javax.swing.JButton();
		progressLabel = new javax.swing.JLabel();
		file2Label = new javax.swing.JLabel();
		browseFile2Button = new javax.swing.JButton();
		file2PathField = new javax.swing.JTextField();
		charset2Label = new javax.swing.JLabel();
		previewCharset2Button = new javax.swing.JButton();
		charset2Combo = new javax.swing.JComboBox<>();
		file1SeparatorLabel = new javax.swing.JLabel();
		file2SeparatorLabel = new javax.swing.JLabel();
		file1SeparatorField = new javax.swing.JTextField();
		file2SeparatorField = new javax.swing.JTextField();
		file1ColumnLabel = new javax.swing.JLabel();
		file2ColumnLabel = new javax.swing.JLabel();
		file2ColumnSpinner = new javax.swing.JSpinner();
		file1ColumnSpinner = new javax.swing.JSpinner();
		statusLabel = new javax.swing.JLabel();
		differenceButton = new javax.swing.JRadioButton();
		intersectionButton = new javax.swing.JRadioButton();
		stripQuotesBox = new javax.swing.JCheckBox();
		trimBox = new javax.swing.JCheckBox();
		setName("Compare CSV"); // NOI18N

		performButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/gui/icons/apply.png"))); // NOI18N
		performButton.setMnemonic('P');
		performButton.setText("Perform operation"); // NOI18N
		performButton.setToolTipText("Select source files to activate button");
		// Starts disabled; chooseFile1 and chooseFile2 each recompute this flag from whether both
		// files are set.
		performButton.setEnabled(false);
		// The listener holds this panel and calls performOperation on each click.
		performButton.addActionListener(new PerformOperationListener(this));

		// Read-only, so the displayed path can only come from a file chosen in the dialog.
		file1PathField.setEditable(false);

		file1Label.setText("File 1:"); // NOI18N

		browseFile1Button.setIcon(IconLoader.getIcon("/fenvivel/images/viewmag.png")); // NOI18N
		browseFile1Button.setToolTipText("Select CSV file");
		browseFile1Button.addActionListener(new ChooseFile1Listener(this));

		descriptionArea.setColumns(20);
		descriptionArea.setRows(5);
		descriptionArea.setText("Compare a column in a CSV with another column in another CSV file.\n\n"
				+ "This job checks if a value in a CSV file exists in another CSV file.\n\n"
				+ "If you have two files and you want to see if all values in a column exist in the other file in a specific column, you can use this tool.\n\n"
				+ "The values are checked in a case insensitive manner and two result files are produced.\n\n"
				+ "One file contains the values that exists in file 1 but are missing in file 2.\n\n"
				+ "The other file contains the values that exists in file 2 but are missing in file 1.");
		// The description text area sits inside a scroll pane that the layout gives a fixed height
		// of 84.
		descriptionScroll.setViewportView(descriptionArea);

		charset1Label.setText("Charset:"); // NOI18N

		// Binds the combo to the first charset model; the constructor's setSelectedItem on the
		// model is what the combo shows.
		charset1Combo.setModel(charset1Model);
		charset1Combo.setToolTipText("File encoding");

		previewCharset1Button.setIcon(IconLoader.getIcon("/fenvivel/images/viewmag.png")); // NOI18N
		previewCharset1Button.setToolTipText("Preview file encoding");
		// Preview buttons open the chosen file with the selected charset so the user can check the
		// encoding before comparing.
		previewCharset1Button.addActionListener(new PreviewCharset1Listener(this));

		file2Label.setText("File 2:"); // NOI18N

		browseFile2Button.setIcon(IconLoader.getIcon("/fenvivel/images/viewmag.png")); // NOI18N
		browseFile2Button.setToolTipText("Select CSV file");
		browseFile2Button.addActionListener(new ChooseFile2Listener(this));

		file2PathField.setEditable(false);

		charset2Label.setText("Charset:"); // NOI18N

		previewCharset2Button.setIcon(IconLoader.getIcon("/fenvivel/images/viewmag.png")); // NOI18N
		previewCharset2Button.setToolTipText("Preview file encoding");
		previewCharset2Button.addActionListener(new PreviewCharset2Listener(this));

		// The second combo uses its own model, so changing one file's charset leaves the other
		// unchanged.
		charset2Combo.setModel(charset2Model);
		charset2Combo.setToolTipText("File encoding");

		file1SeparatorLabel.setText("File 1 separator:"); // NOI18N

		file2SeparatorLabel.setText("File 2 separator:"); // NOI18N

		// Both separators default to a semicolon, and the field text is passed to the job exactly
		// as typed.
		file1SeparatorField.setText(";"); // NOI18N

		file2SeparatorField.setText(";"); // NOI18N

		file1ColumnLabel.setText("File 1 column number (zero indexed):"); // NOI18N

		file2ColumnLabel.setText("File 2 column number (zero indexed):"); // NOI18N

		// The spinner starts at 0, has no upper bound and steps by 1, and its values are Integers,
		// which performOperation casts directly. Column 0 is the text before the first separator;
		// for example, in "a;b;c" column 1 is "b" and column 2 is "c".
		file2ColumnSpinner.setModel(new javax.swing.SpinnerNumberModel(0, 0, null, 1));
		file2ColumnSpinner.setToolTipText("First column before the separator = 0, second column after the first separator = 1 etc.");

		file1ColumnSpinner.setModel(new javax.swing.SpinnerNumberModel(0, 0, null, 1));
		file1ColumnSpinner.setToolTipText("First column before the separator = 0, second column after the first separator = 1 etc.");

		statusLabel.setText("Status...");

		// Difference is preselected, so performOperation finds a selection in modeGroup without
		// needing a null check.
		modeGroup.add(differenceButton);
		differenceButton.setSelected(true);
		differenceButton.setText("Difference");
		differenceButton.setToolTipText("Get the difference between the files");

		modeGroup.add(intersectionButton);
		intersectionButton.setText("Intersection");
		intersectionButton.setToolTipText("Get what's the same in the files");

		// When ticked, the strip-quotes flag is passed to the job together with the trim flag.
		stripQuotesBox.setText("Strip \"");
		stripQuotesBox.setToolTipText("Strip \" around values?");

		trimBox.setText("Trim?");
		trimBox.setToolTipText("Trim whitespace?");

		// performOperation tests only for "Difference"; any other command, including a renamed
		// Intersection command, yields INTERSECT.
		differenceButton.setActionCommand("Difference");
		intersectionButton.setActionCommand("Intersection");

		javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
		this.setLayout(layout);
		// Horizontal axis: the description spans the full width, and below it sit the perform row
		// with the mode buttons and strip-quotes box. Next come the file, charset and
		// separator/column rows, then trim and status, with the progress label placed to the right
		// of that block.
		layout.setHorizontalGroup(
			layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addContainerGap()
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
					.addComponent(descriptionScroll)
					.addGroup(layout.createSequentialGroup()
						.addComponent(performButton)
						.addGap(18, 18, 18)
						.addComponent(differenceButton)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(intersectionButton)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(stripQuotesBox)
						.addGap(0, 74, Short.MAX_VALUE))
					.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
								.addComponent(file2Label)
								.addGap(49, 49, 49)
								.addComponent(file2PathField))
							.addGroup(layout.createSequentialGroup()
								.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
									.addGroup(layout.createSequentialGroup()
										.addComponent(file1Label)
										.addGap(21, 21, 21)
										.addComponent(browseFile1Button, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
									.addGroup(layout.createSequentialGroup()
										.addComponent(charset1Label)
										.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(previewCharset1Button, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
									.addComponent(browseFile2Button, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
									.addComponent(file1PathField)
									.addComponent(charset1Combo, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
							.addGroup(layout.createSequentialGroup()
								.addComponent(charset2Label)
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
								.addComponent(previewCharset2Button, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(charset2Combo, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
							.addGroup(layout.createSequentialGroup()
								.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
									.addComponent(trimBox, javax.swing.GroupLayout.Alignment.LEADING)
									.addGroup(javax.swing.GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
										.addComponent(file2SeparatorLabel)
										.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(file2SeparatorField, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
										.addGap(18, 18, 18)
										.addComponent(file2ColumnLabel)
										.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(file2ColumnSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
									.addGroup(javax.swing.GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
										.addComponent(file1SeparatorLabel)
										.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(file1SeparatorField, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
										.addGap(18, 18, 18)
										.addComponent(file1ColumnLabel)
										.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
										.addComponent(file1ColumnSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)))
								.addGap(0, 0, Short.MAX_VALUE))
							.addComponent(statusLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(progressLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 86, Short.MAX_VALUE)))
				.addContainerGap())
		);
		// Vertical order: description, file 1, charset 1, file 2, charset 2, the two
		// separator/column rows, the perform row, then trim and status beside the progress label
		// pushed to the bottom.
		layout.setVerticalGroup(
			layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
				.addGap(31, 31, 31)
				.addComponent(descriptionScroll, javax.swing.GroupLayout.PREFERRED_SIZE, 84, javax.swing.GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
					.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(file1PathField, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addComponent(file1Label, javax.swing.GroupLayout.Alignment.TRAILING))
					.addComponent(browseFile1Button, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
				.addGap(8, 8, 8)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
					.addComponent(charset1Label)
					.addComponent(previewCharset1Button, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addComponent(charset1Combo, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
				.addGap(10, 10, 10)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
					.addComponent(browseFile2Button, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addComponent(file2Label)
					.addComponent(file2PathField, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
					.addComponent(charset2Label)
					.addComponent(previewCharset2Button, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addComponent(charset2Combo, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
					.addComponent(file1SeparatorLabel)
					.addComponent(file1SeparatorField, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addComponent(file1ColumnLabel)
					.addComponent(file1ColumnSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
				.addGap(14, 14, 14)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
					.addComponent(file2SeparatorLabel)
					.addComponent(file2SeparatorField, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addComponent(file2ColumnLabel)
					.addComponent(file2ColumnSpinner, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
					.addComponent(performButton)
					.addComponent(differenceButton)
					.addComponent(intersectionButton)
					.addComponent(stripQuotesBox))
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
					.addGroup(layout.createSequentialGroup()
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(progressLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addContainerGap())
					.addGroup(layout.createSequentialGroup()
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(trimBox)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(statusLabel)
						.addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
		);
	}// </editor-fold>//GEN-END:initComponents

	/**
	 * Starts the compare job with the selected files and settings.
	 */
	void performOperation(ActionEvent evt) {
		// Reads the whole form at the moment of the click, so changes made afterwards do not
		// affect a job already started. Only an IOException thrown while the job is built or
		// started is caught here.
		try {

			// An equality test on the action command: "Difference" gives DIFF and every other
			// command gives INTERSECT.
			final TaskType taskType =
					modeGroup.getSelection().getActionCommand().equals("Difference") ? TaskType.DIFF : TaskType.INTERSECT;
			// Each charset is looked up from its model's selected name, and the spinner values are
			// cast to Integer, matching the Integer-based SpinnerNumberModel. The separators go in
			// as raw text. The status label, the perform button, the task type and the trim and
			// strip-quote flags complete the arguments.
			final CompareCsvJob job =
					new CompareCsvJob(file1, file2, charset1Model.getValue(charset1Model.getSelectedItem()), charset2Model
							.getValue(charset2Model.getSelectedItem()), file1SeparatorField.getText(),
							(Integer) file1ColumnSpinner.getValue(), file2SeparatorField.getText(), (Integer) file2ColumnSpinner
									.getValue(), statusLabel, performButton, taskType, trimBox.isSelected(), stripQuotesBox
									.isSelected());
			// Hands the job to SwingExecutor; the method continues to the next line once execute
			// returns.
			new SwingExecutor(job).execute();

			// Disabled after submission so the same settings are not started twice; choosing
			// either file again recomputes the flag and can re-enable it.
			performButton.setEnabled(false);
		} catch (IOException ex) {
			// The stack trace goes to the log, and only the message is shown to the user. Because
			// the exception skips the setEnabled(false) line, the perform button stays enabled and
			// the user can retry.
			LOG.error("Exception occured:", ex);
			new ErrorDialog("Error", ex.getMessage(), "Error occured", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Lets the user choose the first CSV file.
	 */
	final void chooseFile1(ActionEvent evt) {
		// The dialog is filtered to CSV files. A null result clears file1 but leaves the previous
		// path in the text field.
		file1 = LdapUtil.selectFile(LdapUtil.getFileFilter(ExportFormat.CSV), this);
		if (file1 != null) {
			file1PathField.setText(file1.getPath());
		}
		// Recomputed after every pick, so a null result from either dialog disables the button
		// again.
		performButton.setEnabled(file1 != null && file2 != null);
	}

	/**
	 * Shows the first file read with the selected charset.
	 *
	 * @param evt an event
	 */
	final void previewFile1Encoding(ActionEvent evt) {
		// Previewing needs a chosen file; otherwise the user is told to select one first.
		if (file1 != null) {
			try {
				// Uses the charset selected at the moment of the click. The user can switch
				// charsets and preview again until the text decodes correctly.
				final PlainTextEditor editor = new PlainTextEditor(file1, charset1Model.getValue(charset1Model.getSelectedItem()));
				editor.setLocationRelativeTo(this);
				editor.setVisible(true);
			} catch (IOException ex) {
				// A read failure is reported through the shared error dialog instead of the logger
				// used by performOperation.
				Dialogs.showError(ex.getMessage());
			}
		} else {
			JOptionPane.showMessageDialog(this, "Select a file first");
		}
	}

	/**
	 * Lets the user choose the second CSV file.
	 */
	final void chooseFile2(ActionEvent evt) {
		file2 = LdapUtil.selectFile(LdapUtil.getFileFilter(ExportFormat.CSV), this);
		if (file2 != null) {
			file2PathField.setText(file2.getPath());
		}
		performButton.setEnabled(file1 != null && file2 != null);
	}

	/**
	 * Shows the second file read with the selected charset.
	 *
	 * @param evt an event
	 */
	final void previewFile2Encoding(ActionEvent evt) {
		// The same flow as previewFile1Encoding, using file2 and the second charset model.
		if (file2 != null) {
			try {
				final PlainTextEditor editor = new PlainTextEditor(file2, charset2Model.getValue(charset2Model.getSelectedItem()));
				editor.setLocationRelativeTo(this);
				editor.setVisible(true);
			} catch (IOException ex) {
				Dialogs.showError(ex.getMessage());
			}
		} else {
			JOptionPane.showMessageDialog(this, "Select a file first");
		}
	}

	@Override
	public void runWithArgs(String[] args) {
		// Stores the arguments in the inherited args field; nothing in this panel reads them.
		this.args = args;
	}

	@Override
	public boolean isSuccessful() {
		// Always returns false; the panel does not track the outcome of the job it started.
		return false;
	}

	@Override
	public void runWithConnection(LDAPConnection connection) {
		// The connection is dropped, because this job only compares local files.
		LOG.debug("This job doesn't need an LDAPConnection");
	}
}
