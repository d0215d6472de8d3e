/*
 * Combo box offering every FilterOperator constant through an enum model, each shown by its label.
 */
package gui;

import javax.swing.JComboBox;

import org.jdesktop.swingx.combobox.EnumComboBoxModel;

public class FilterOperatorComboBox extends JComboBox {

    private final EnumComboBoxModel model = new EnumComboBoxModel(FilterOperator.class);

    public FilterOperatorComboBox() {
        this.setModel(model);
    }

}
