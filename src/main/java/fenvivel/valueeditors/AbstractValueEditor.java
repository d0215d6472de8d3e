/*
 * Holds the state that every concrete value editor shares: the attribute being edited, the
 * original value wrapped in an Optional, and the object classes and allowed attributes set after
 * construction. Subclasses test getOriginalValue().isPresent() to detect a new value, and they use
 * getAttributeName when building the LDAPAttribute they return.
 */
package fenvivel.valueeditors;

import gui.AttributeHolder;

import java.util.Collections;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import schema.Attribute;

/**
 * Provides a basic implementation of some functionality defined in
 * the {@link ValueEditor} interface.
 *
 */
public abstract class AbstractValueEditor implements ValueEditor {

    private Attribute attributeBeingEdited;
    private String[] objectClassesForThisEntry;
    private Set allowedAttributes;
    /**
     * Optional.ofNullable turns a null holder into an empty Optional.
     */
    private final Optional originalValue;

    public AbstractValueEditor(Attribute attributeBeingEdited, AttributeHolder originalValue) {
        this.attributeBeingEdited = attributeBeingEdited;
        this.originalValue = Optional.ofNullable(originalValue);
    }

    @Override
    public Set getAllowedAttributes() {

        // setAllowedAttributes must have been called first; Collections.unmodifiableSet throws
        // NullPointerException on null.
        return Collections.unmodifiableSet(allowedAttributes);
    }

    @Override
    public synchronized Attribute getAttributeBeingEdited() {

        return attributeBeingEdited;
    }

    @Override
    public String[] getObjectClassesForThisEntry() {

        return objectClassesForThisEntry;
    }

    @Override
    public void setObjectClassesForThisEntry(final String[] objectClassesForThisEntry) {

        this.objectClassesForThisEntry = objectClassesForThisEntry;
    }

    @Override
    public void setAllowedAttributes(Set allowedAttributes) {

        this.allowedAttributes = allowedAttributes;
    }

    @Override
    public Optional getOriginalValue() {
        return originalValue;
    }

    public final synchronized String getAttributeName() {

        if (attributeBeingEdited == null) {
            return null;
        }

        return attributeBeingEdited.getName();
    }

    @Override
    public synchronized void setAttributeBeingEdited(Attribute attributeBeingEdited) {

        Objects.requireNonNull(attributeBeingEdited);

        // The attribute can be set once, and only if the constructor received null; a null
        // argument is rejected before this check.
        if (this.getAttributeBeingEdited() != null) {
            throw new IllegalStateException("attributeBeingEdited is already set!");
        }

        this.attributeBeingEdited = attributeBeingEdited;
    }
}
