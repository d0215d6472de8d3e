/*
 * Extends DefaultTableModel without adding or overriding anything, so it behaves identically.
 */
package gui;

import javax.swing.table.DefaultTableModel;

public class ResultTableModel extends DefaultTableModel {
    
}
