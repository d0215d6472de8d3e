package fenvivel.valueeditors;

import com.novell.ldap.LDAPAttribute;

import gui.AttributeHolder;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;

import javax.imageio.ImageIO;
import javax.swing.JComponent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import schema.Attribute;

/**
 * An editor for thumbnailPhoto and similar attributes.
 *
 */
//TODO: Allow for reading thumbnailPhoto etc. without having to use GUI? (Useful in CLI?)

public class ImageEditor extends AbstractValueEditor {

    private final static Logger logger = LoggerFactory.getLogger(ImageEditor.class);

    private final ImageEditorPanel imagePanel = new ImageEditorPanel();

    /**
     * Returns instance of {@link #imagePanel} to attach to the GUI.
     *
     * @return
     */
    @Override
    public JComponent getEditorComponent() {
        return imagePanel;
    }

    /**
     * Create instance of this class
     *
     * @param attribute
     * @param value
     */
    public ImageEditor(Attribute attribute, AttributeHolder value) {

        super(attribute, value);

        // A null value means add mode, and no image is loaded.
        if (value != null) {
            byte[] imageByteArray = value.getData();
            try {
                // ImageIO.read returns null for bytes it cannot decode, which then goes to
                // loadImage; read errors are only logged and the panel stays empty.
                BufferedImage imgFromServer = ImageIO.read(new ByteArrayInputStream(imageByteArray));
                imagePanel.loadImage(imgFromServer);
            } catch (Exception e) {
                logger.error("Exception occured:", e);
            }
        }
    }

    /**
     * Empty constructor without attribute or value.
     */
    public ImageEditor() {
        // With no attribute and no value, getAttributeName() depends on what the base class
        // returns for null.
        super(null, null);
    }

    /**
     * Return true if image changed, false else.
     *
     * @return
     */
    @Override
    public boolean isValueChanged() {
        // Reports a change only when an image was loaded from a file, whatever the server image
        // was.
        return imagePanel.hasImageChanged();
    }

    /**
     * Return the current image.
     *
     * @return
     */
    @Override
    public Object getEditedValue() {
        return imagePanel.getCurrentImage();
    }

    /**
     * Returns new LDAPAttribute object for this editor.
     *
     * @return
     */
    @Override
    public LDAPAttribute getAttributeToAdd() {
        // The bytes are re-encoded from the current image, not the original data, so even
        // unchanged images go out in the encoding getByteArray uses.
        LDAPAttribute attr = new LDAPAttribute(getAttributeName(), imagePanel.getByteArray());
        logger.debug("Created new LDAPAttribute object to add: {}", attr);
        return attr;
    }

    /**
     * Return JComponent that should have focus on start-up. In this case, the
     * panel.
     *
     * @return
     */
    @Override
    public JComponent getComponentToRequestFocusFor() {
        return imagePanel;
    }

}
