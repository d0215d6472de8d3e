/*
 * Forwards each action event to xdsExportRadioActionPerformed on the BatchOperations instance
 * given at construction.
 */
package ldap.tools;

class BatchActionListener implements java.awt.event.ActionListener {	
	public void actionPerformed(java.awt.event.ActionEvent e) {
		operations.xdsExportRadioActionPerformed(e);
	}

	final BatchOperations operations;
	BatchActionListener(BatchOperations ops) {
		operations = ops;
	}
} // end of class BatchActionListener
