/*
 * Builds one row of server controls: a profile selector, a use checkbox, a coloured result label,
 * four disabled checkboxes, a search attribute field and a browser button. The constructor runs
 * initComponents, which creates every component, configures it, then places them left to right in
 * a single GroupLayout row. Only resultLabel has a getter, serverLabel is protected, and the rest
 * are private.
 */
package ldap.tools;

import com.bulenkov.iconloader.IconLoader;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;

public class ServerPanel extends javax.swing.JPanel {

    /**
     * Creates new form ServerPanel
     */
    public ServerPanel() {
        initComponents();
    }
    
    /**
     * Lets outside code change the result label's text, icon or colour after the panel is built.
     */
    public JLabel getResultLabel() {
      return this.resultLabel;
    }
    
    // This method is called from within the constructor to initialize
    // the form.
    private void initComponents() {

        // Every component is created before any is configured or laid out, since the GroupLayout
        // groups below refer to each field.
        serverLabel = new JLabel();
        serverCombo = new JComboBox<>();
        useBox = new JCheckBox();
        resultLabel = new JLabel();
        disabledBox = new JCheckBox(); 
        expiredBox = new JCheckBox();
        lockedBox = new JCheckBox();
        pwExpiredBox = new JCheckBox();
        infoLabel = new JLabel();
        searchAttrField = new JTextField();
        ldapBrowserButton = new JButton();

        // The background is RGB 204,255,204, and a maximum height of 48 pixels keeps the row from
        // growing taller in a stretching parent. The width limit of 32767 leaves it free to widen.
        setBackground(new Color(204, 255, 204));
        setMaximumSize(new Dimension(32767, 48));

        serverLabel.setIcon(IconLoader.getIcon("/fenvivel/images/system.png"));
        serverLabel.setText("Server 1");
        serverLabel.setName("lblTree"); // NOI18N

        // The combo's items come from ProfileManager.listProfileNames(), which is called once here
        // while the panel is built.
        serverCombo.setModel(ProfileManager.listProfileNames());
        serverCombo.setName("cmb1"); // NOI18N

        useBox.setText("Use?");
        useBox.setName("Use"); // NOI18N

        resultLabel.setBackground(new Color(204, 255, 255));
        resultLabel.setIcon(IconLoader.getIcon("/fenvivel/images/help_about.png"));
        resultLabel.setText("RESULT");
        resultLabel.setName("Status1"); // NOI18N
        // JLabel is transparent by default, so without setOpaque(true) the RGB 204,255,255
        // background set above would not be painted.
        resultLabel.setOpaque(true);

        // The four status checkboxes are disabled, so the user cannot tick them and only code can
        // change their state.
        disabledBox.setText("Disabled?");
        disabledBox.setEnabled(false);
        disabledBox.setName("Disabled"); // NOI18N

        expiredBox.setText("Expired?");
        expiredBox.setEnabled(false);
        expiredBox.setName("Expired"); // NOI18N

        lockedBox.setText("Locked out?");
        lockedBox.setEnabled(false);
        lockedBox.setName("Locked"); // NOI18N

        pwExpiredBox.setText("PW expired?");
        pwExpiredBox.setEnabled(false);
        pwExpiredBox.setName("PWExpired"); // NOI18N

        infoLabel.setText("Alternative attributename when searching:");
        infoLabel.setName("info"); // NOI18N

        // The layout below pins this field to 101 pixels wide, so the column count does not set
        // its width in this panel.
        searchAttrField.setColumns(100);
        searchAttrField.setToolTipText("Custom attribute name, instead of cn, e.g. sAMAccountName");
        searchAttrField.setName("txtSearchAttr1"); // NOI18N

        ldapBrowserButton.setIcon(IconLoader.getIcon("/fenvivel/images/viewmag.png"));
        ldapBrowserButton.setToolTipText("LDAP browser");
        ldapBrowserButton.setName("Status1"); // NOI18N

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The combo, result label, search field and button get fixed widths of 200, 100, 101 and
        // 22 pixels, because their minimum and maximum are PREFERRED_SIZE. The closing gap, which
        // can grow up to Short.MAX_VALUE, absorbs spare width so the row stays left-aligned.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(serverLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(serverCombo, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(useBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(resultLabel, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(disabledBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(expiredBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lockedBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(pwExpiredBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(infoLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(searchAttrField, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
                .addGap(12, 12, 12)
                .addComponent(ldapBrowserButton, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The button, fixed at 25 pixels high, is aligned on its trailing edge with a baseline
        // group holding every other component. The bottom gap, at least 13 pixels, can stretch.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(ldapBrowserButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(serverLabel)
                        .addComponent(serverCombo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(useBox)
                        .addComponent(resultLabel)
                        .addComponent(disabledBox)
                        .addComponent(expiredBox)
                        .addComponent(lockedBox)
                        .addComponent(pwExpiredBox)
                        .addComponent(infoLabel)
                        .addComponent(searchAttrField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(13, Short.MAX_VALUE))
        );
    }//GEN-END:initComponents


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton ldapBrowserButton;
    private JCheckBox expiredBox;
    private JCheckBox lockedBox;
    private JCheckBox disabledBox;
    private JCheckBox pwExpiredBox;
    private JCheckBox useBox;
    private JComboBox serverCombo;
    private JLabel infoLabel;
    /**
     * Unlike the other fields, serverLabel is protected, so subclasses and classes in ldap.tools
     * can reach it, for example to replace the default Server 1 text.
     */
    protected JLabel serverLabel;
    private JLabel resultLabel;
    private JTextField searchAttrField;
    // End of variables declaration//GEN-END:variables
}
