/*
 * A combo box listing the constants of LogicalOperator, supplied through an EnumComboBoxModel.
 */
package gui;

import javax.swing.JComboBox;

import org.jdesktop.swingx.combobox.EnumComboBoxModel;

public class EnumComboBox extends JComboBox {

	private final EnumComboBoxModel model = new EnumComboBoxModel(LogicalOperator.class);

	public EnumComboBox() {
		super();
		setModel(model);
	}

}
