/*
 * Swing form for a job that compares an entry's DN-valued attribute with a text attribute on the
 * same LDAP entries, writing the results to a TXT file. The user names both attributes and picks
 * the result file through ChooseResultFileListener, which leads to chooseResultFile.
 * runWithConnection supplies the LDAP connection. performOperation builds an AND of presence
 * filters, a subtree search from an empty base asking for just those two attributes, and starts a
 * CompareDnJob through a SwingExecutor. It passes whatever connection and result file are set at
 * that moment, which are null if runWithConnection or chooseResultFile has not yet run.
 */
package fenvivel.jobpanels;

import com.bulenkov.iconloader.IconLoader;
import com.novell.ldap.LDAPConnection;
import com.unboundid.ldap.sdk.Filter;

import java.awt.event.ActionEvent;
import java.io.File;

import ldap.tools.ExportFormat;
import ldap.tools.LdapUtil;
import ldap.tools.SearchRequest;
import ldap.tool.connection.ConnectionFactory;

import ldaputil.jobs.CompareDnJob;
import fenvivel.jobs.core.LdapTask;
import fenvivel.jobs.core.SwingExecutor;

public class CompareDnRdnPanel extends JobPanel implements LdapTask {

	/**
	 * Set only by runWithConnection, which stores the connection obtained through
	 * ConnectionFactory.
	 */
	private LDAPConnection connection;
	/**
	 * Set only by chooseResultFile and passed as-is to the job.
	 */
	private File resultFile;
	private javax.swing.JButton browseButton;
	private javax.swing.JButton performButton;
	private javax.swing.JLabel dnAttributeLabel;
	private javax.swing.JLabel textAttributeLabel;
	private javax.swing.JLabel resultFileLabel;
	private javax.swing.JTextField dnAttributeField;
	private javax.swing.JTextField resultFileField;
	private javax.swing.JTextField textAttributeField;

	/**
	 * Creates new form CompareDnRdnPanel
	 */
	public CompareDnRdnPanel() {
		initComponents();
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	@SuppressWarnings("unchecked")
	// <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
	private void initComponents() {

		performButton = new javax.swing.JButton();
		dnAttributeField = new javax.swing.JTextField();
		dnAttributeLabel = new javax.swing.JLabel();
		textAttributeLabel = new javax.swing.JLabel();
		textAttributeField = new javax.swing.JTextField();
		resultFileField = new javax.swing.JTextField();
		resultFileLabel = new javax.swing.JLabel();
		browseButton = new javax.swing.JButton();

		setName("Compare DN with RDN from string"); // NOI18N

		// Unlike the CSV panel, this button starts enabled, with no check that a connection or
		// result file exists.
		performButton.setText("Perform operation"); // NOI18N
		performButton.addActionListener(new PerformDnOperationListener(this));

		// The default attribute names, which the user can overwrite before performing.
		dnAttributeField.setText("cdsSiteDN"); // NOI18N

		dnAttributeLabel.setText("Name of DN attribute:"); // NOI18N

		textAttributeLabel.setText("Name of text attribute:"); // NOI18N

		textAttributeField.setText("cdsSiteCode"); // NOI18N

		// Read-only; the result file is chosen only through the browse button.
		resultFileField.setEditable(false);

		resultFileLabel.setText("Result file:"); // NOI18N

		browseButton.setIcon(IconLoader.getIcon("/fenvivel/images/viewmag.png")); // NOI18N
		browseButton.addActionListener(new ChooseResultFileListener(this));

		javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(layout.createSequentialGroup()
				.addContainerGap()
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
					.addComponent(performButton)
					.addGroup(layout.createSequentialGroup()
						.addComponent(dnAttributeLabel)
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
						.addComponent(dnAttributeField))
					.addGroup(layout.createSequentialGroup()
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(textAttributeLabel)
							.addGroup(layout.createSequentialGroup()
								.addComponent(resultFileLabel)
								.addGap(39, 39, 39)
								.addComponent(browseButton, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)))
						.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addComponent(resultFileField)
							.addComponent(textAttributeField, javax.swing.GroupLayout.DEFAULT_SIZE, 218, Short.MAX_VALUE))))
				.addContainerGap())
		);
		layout.setVerticalGroup(
			layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
			.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
				.addContainerGap()
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
					.addComponent(dnAttributeField, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addComponent(dnAttributeLabel))
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
					.addComponent(textAttributeLabel)
					.addComponent(textAttributeField, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
					.addComponent(browseButton, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
					.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
						.addComponent(resultFileField, javax.swing.GroupLayout.PREFERRED_SIZE, -1, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addComponent(resultFileLabel)))
				.addGap(11, 11, 11)
				.addComponent(performButton)
				.addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
	}// </editor-fold>//GEN-END:initComponents

	/**
	 * Searches entries having both attributes and starts the compare job.
	 */
	void performOperation(ActionEvent evt) {

		// Both attribute names are used as typed, with no trimming or emptiness check.
		final String dnAttribute = dnAttributeField.getText();
		final String textAttribute = textAttributeField.getText();

		// A presence filter matches any entry that has at least one value for the attribute.
		final Filter dnFilter = Filter.createPresenceFilter(dnAttribute);
		final Filter textFilter = Filter.createPresenceFilter(textAttribute);
		// ANDing the two filters limits the search to entries that carry both attributes, e.g.
		// with the defaults only entries having both cdsSiteDN and cdsSiteCode.
		final Filter combinedFilter = Filter.createANDFilter(dnFilter, textFilter);

		// Uses an empty base DN with subtree scope. The requested attributes come from joining the
		// two names with a comma and splitting them again, with the text attribute first.
		final SearchRequest searchSettings =
				new SearchRequest(combinedFilter.toNormalizedString(), "", LDAPConnection.SCOPE_SUB, LdapUtil.splitAttributes(textAttribute
						+ "," + dnAttribute));

		// The job gets the stored connection, both attribute names, the search settings and the
		// chosen result file.
		final CompareDnJob job = new CompareDnJob(connection, dnAttribute, textAttribute, searchSettings, resultFile);

		new SwingExecutor(job).execute();
	}

	/**
	 * Called by ChooseResultFileListener; it delegates straight to the public chooseResultFile.
	 */
	final void onBrowseClicked(ActionEvent evt) {
		chooseResultFile();
	}

	@Override
	public void runWithConnection(LDAPConnection connection) {
		// Stores the connection returned by ConnectionFactory for the given one, not the argument
		// itself. It has to run before performOperation, or the job receives a null connection.
		this.connection = ConnectionFactory.getConnectionFromLdap(connection).getConnection();
	}

	/**
	 * Lets the user choose a result file.
	 */
	public void chooseResultFile() {
		// Opens a save dialog filtered to TXT. The returned value replaces resultFile even when it
		// is null.
		resultFile = LdapUtil.selectSaveFile(LdapUtil.getFileFilter(ExportFormat.TXT), this, ExportFormat.TXT);
	}

	@Override
	public void runWithArgs(String[] args) {
		// Stores the arguments in the inherited args field; nothing in this panel reads them.
		this.args = args;
	}

	@Override
	public boolean isSuccessful() {
		// Always returns true, regardless of how the job ends.
		return true;
	}
}
