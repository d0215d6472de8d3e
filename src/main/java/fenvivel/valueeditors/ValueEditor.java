package fenvivel.valueeditors;

import com.novell.ldap.LDAPAttribute;

import java.util.Optional;
import java.util.Set;

import javax.swing.JComponent;

import schema.Attribute;

/**
 * The editor component appearing upon pressing "Edit" button to edit an
 * attribute value. Implementing classes will use appropriate components
 * depending on the data type of the current attribute.
 *
 */
public interface ValueEditor {

    /**
     * Returns the component to attach to any container (most commonly to the
     * dialog defining the current attribute editor) depending on the type of
     * attribute being edited, for example, a JPanel for span editors, or a
     * combination of different JComponents forming a search interface.
     *
     * @return The component to set.
     */
    public JComponent getEditorComponent();

    /**
     * Return {@link Set} of allowed {@link Attribute}s for current editing
     * context. This method should be used when in Add-mode and user must
     * choose the actual {@link Attribute} of the value to add.
     *
     * @return
     */
    public Set getAllowedAttributes();

    /**
     * Return current {@link Attribute} the user is editing.
     *
     * @return
     */
    public Attribute getAttributeBeingEdited();

    /**
     * Returns all object classes of current entry. The names are raw exactly as
     * they have been enumerated from the server.
     *
     * @return
     */
    public String[] getObjectClassesForThisEntry();

    /**
     * Register all object classes of current entry with this object. The names
     * must be raw exactly as they have been enumerated from the server.
     *
     */
    public void setObjectClassesForThisEntry(String[] ocs);

    /**
     * Register a new set of allowed attributes with this object.
     *
     * @param attributeSet
     */
    public void setAllowedAttributes(Set attributeSet);

    /**
     * Return the {@link Optional} object containing the original
     * {@link gui.AttributeHolder} object for which this editor runs, if any, or
     * <code>Optional.empty()</code> if no {@link gui.AttributeHolder} object was
     * available at object construction time, which is when in add mode.
     *
     * @return
     */
    public Optional getOriginalValue();

    /**
     * Return the changed value after editor run. Must not be called before
     * editor ran!
     *
     * @return
     */
    public Object getEditedValue();

    /**
     * Returns <code>true</code> if the value edited by user differs from
     * original value, or <code>true</code> if attribute had no value before
     * (when in add-mode).
     *
     * @return
     */
    public boolean isValueChanged();

    /**
     * Returns an instance of LDAPAttribute that represents the <code>editedValue</code> to add. Must not be called before
     * editor ran!
     *
     * @return
     */
    public LDAPAttribute getAttributeToAdd();

    /**
     * Set a new {@link Attribute} as <i>attribute being edited</i>. This
     * situation occurs when in add-mode and new {@link Attribute} is chosen by
     * user selecting an {@link Attribute} instead of using the value shown in
     * master table.
     *
     * @param attr
     */
    public void setAttributeBeingEdited(Attribute attr);

    /**
     * Return the JComponent the editor should request focus for on start-up
     * (because it is most likely the component where the user starts editing
     * the value). This value is used by
     * {@link Editor#Editor(ValueEditor, boolean)} to request focus on the
     * component that should have focus.
     *
     * @return
     */
    public JComponent getComponentToRequestFocusFor();

}
