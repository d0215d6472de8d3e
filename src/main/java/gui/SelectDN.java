package gui;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Dialog asking for one DN, in a DnEditorPanel (history, Search, Browse, Edit), with OK and
 * Cancel. getSelectedDn gives the DN after OK, null after Cancel or closing.
 */
public class SelectDN extends JDialog {

    private final DnEditorPanel dnPanel = new DnEditorPanel();
    private String selectedDn;

    public SelectDN(Frame owner, boolean modal, String title) {
        super(owner, title, modal);
        // Closing without a button leaves selectedDn as it was: null unless OK was pressed before.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        JButton okButton = new JButton("OK");
        okButton.addActionListener(new SelectDnOkListener(this));
        JButton cancelButton = new JButton("Cancel");
        cancelButton.addActionListener(new SelectDnCancelListener(this));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(cancelButton);
        getContentPane().add(dnPanel, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Pressing Enter in the dialog presses OK.
        getRootPane().setDefaultButton(okButton);
        pack();
    }

    /**
     * The DN picked with OK, or null.
     */
    public String getSelectedDn() {
        return selectedDn;
    }

    void okPressed(ActionEvent e) {
        Object value = dnPanel.getValue();
        // Null or blank input gives null, the same as Cancel. Otherwise the text is trimmed, so "
        // cn=a " gives "cn=a".
        selectedDn = value == null || value.toString().trim().isEmpty() ? null : value.toString().trim();
        dispose();
    }

    void cancelPressed(ActionEvent e) {
        selectedDn = null;
        dispose();
    }

    public static void main(String[] args) {
        EventQueue.invokeLater(new SelectDnTestLauncher());
    }
}
