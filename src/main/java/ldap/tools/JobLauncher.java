/*
 * A window that shows one tab per job type picked from a combo box listing the JobType constants.
 * Choosing a type looks up a panel cached under its panel class; if none exists, the panel is
 * created by reflection and, when it is an LdapTask, given the launcher's connection and
 * command-line arguments before being added as a tab and cached. The constructor's initial job is
 * shown once during setup and then forgotten, so later choices come from the combo box alone.
 */
package ldap.tools;

import com.novell.ldap.LDAPConnection;

import ldaputil.jobs.JobType;
import fenvivel.jobs.core.LdapTask;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JobLauncher extends JFrame {

	/**
	 * Maps a panel class to the panel already open as a tab, so each job type gets at most one
	 * tab.
	 */
	private final Map openPanels = new HashMap();
	private String[] args;
	private JobType initialJob;
	private final LDAPConnection connection;

	static final Logger LOGGER = LoggerFactory.getLogger("main.JobLauncher");

	/**
	 * Fails on any use; instances come only from the three-argument constructor.
	 */
	JobLauncher() {
		throw new AssertionError("Should not be instantiated");
	}

	/**
	 * Creates new form JobLauncher
	 */
	public JobLauncher(LDAPConnection connection, JobType initialJob,
			String[] args) {
		this.connection = connection;
		this.args = args;
		this.initialJob = initialJob;
		initComponents();
		// This is the parameter, which shadows the field; the field was already set to null by
		// showSelectedJob during initComponents.
		jobSelector.setSelectedItem(initialJob);
	}

	@SuppressWarnings("unchecked")
	private void initComponents() {
		jobSelector = new javax.swing.JComboBox();
		tabs = new javax.swing.JTabbedPane();

		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("Job Launcher");
		setIconImages(IconCache.catImages());
		addWindowListener(new JobLauncherCloseListener(this));

		jobSelector.setModel(new org.jdesktop.swingx.combobox.EnumComboBoxModel(
				JobType.class));
		jobSelector.addActionListener(new JobLauncherActionListener(this));

		javax.swing.GroupLayout layout = new javax.swing.GroupLayout(
				getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(layout
				.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(
						layout.createSequentialGroup()
								.addContainerGap()
								.addGroup(
										layout.createParallelGroup(
												javax.swing.GroupLayout.Alignment.LEADING)
												.addComponent(tabs)
												.addGroup(
														layout.createSequentialGroup()
																.addComponent(
																		jobSelector,
																		javax.swing.GroupLayout.PREFERRED_SIZE,
																		254,
																		javax.swing.GroupLayout.PREFERRED_SIZE)
																.addGap(0, 282,
																		Short.MAX_VALUE)))
								.addContainerGap()));
		layout.setVerticalGroup(layout
				.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(
						layout.createSequentialGroup()
								.addContainerGap()
								.addComponent(jobSelector,
										javax.swing.GroupLayout.PREFERRED_SIZE,
										javax.swing.GroupLayout.DEFAULT_SIZE,
										javax.swing.GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(
										javax.swing.LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(tabs,
										javax.swing.GroupLayout.DEFAULT_SIZE,
										397, Short.MAX_VALUE).addGap(34, 34,
										34)));

		// The first panel is added before pack, so the window's initial size includes it.
		showSelectedJob();
		pack();
	}

	void onJobSelected(java.awt.event.ActionEvent evt)
	{
		showSelectedJob();
	}

	void onWindowClosing(java.awt.event.WindowEvent evt)
	{
		// Only sets the closing flag on Main.eventRelay; disposal comes from the DISPOSE_ON_CLOSE
		// setting.
		Main.eventRelay.setClosing(true);
	}

	/**
	 * @param args
	 *            the command line arguments
	 */
	public static void main(String[] args) {
		java.awt.EventQueue.invokeLater(new JobLauncherStarter());
	}

	// Variables declaration
	private javax.swing.JComboBox jobSelector;
	private javax.swing.JTabbedPane tabs;

	// End of variables declaration

	private void showSelectedJob() {
		// The initial job is applied once and then cleared, so later calls are not pulled back to
		// it.
		if (this.initialJob != null) {
			jobSelector.setSelectedItem(this.initialJob);
			this.initialJob = null;
		}
		JobType selectedItem = (JobType) jobSelector.getSelectedItem();

		try {
			JPanel panel = (JPanel) openPanels.get(selectedItem.getPanelClass());
			if (panel == null) {
				Class tmpClass = selectedItem.getPanelClass(); // panel class of the selected job
				panel = (JPanel) tmpClass.newInstance();
				// A panel that is not an LdapTask is created but never added as a tab or cached.
				if (panel instanceof LdapTask) {
					// isSuccessful is read before either run call; if it was true and there is no
					// connection, the panel is refused with a dialog, not cached, and created
					// afresh the next time the job is chosen.
					final boolean b1 = ((LdapTask) panel).isSuccessful();

					if (this.connection != null) {
						((LdapTask) panel).runWithConnection(this.connection);
					}

					((LdapTask) panel).runWithArgs(args);
					if (b1 && this.connection == null) {
						JOptionPane
								.showMessageDialog(
										null,
										"This Job requires a connection to a server",
										"LDAP Connection required",
										JOptionPane.ERROR_MESSAGE);
						panel = null;
					} else {
						tabs.addTab(panel.getName(), panel);
						openPanels.put(tmpClass, panel);
						tabs.setSelectedComponent(panel);
					}
				}

			} else {
				tabs.setSelectedComponent(panel);
			}

		} catch (InstantiationException ex) {
			// A panel class that cannot be instantiated is only logged, and no tab appears for it.
			LOGGER.error("Exception occured:", ex);
		} catch (IllegalAccessException ex) {
			LOGGER.error("Exception occured:", ex);
		}
	}
}
