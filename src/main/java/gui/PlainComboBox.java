/*
 * An empty JComboBox subclass; it behaves exactly like JComboBox.
 */
package gui;

import javax.swing.JComboBox;

public class PlainComboBox extends JComboBox
{
}
