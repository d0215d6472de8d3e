package fenvivel.valueeditors;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ldap.tools.ExportFormat;
import ldap.tools.LdapUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ImageEditorPanel to load and show an image.
 *
 */
public class ImageEditorPanel extends JPanel {

    private final static Logger logger = LoggerFactory.getLogger(ImageEditorPanel.class);

    private final JFileChooser fc = LdapUtil.createFileChooser(ExportFormat.IMG);
    private JLabel imgLabel;
    private BufferedImage imageFromFile;
    private BufferedImage imageFromOtherSource;
    private BufferedImage currentImage;
    private javax.swing.JButton btnLoadImage;

    /**
     * Creates new form ImageEditorPanel.
     */
    public ImageEditorPanel() {
        initComponents();
    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        btnLoadImage = new javax.swing.JButton();

        setLayout(new java.awt.BorderLayout());

        btnLoadImage.setText("Load new image...");
        btnLoadImage.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnLoadImageActionPerformed(evt);
            }
        });
        add(btnLoadImage, java.awt.BorderLayout.PAGE_START);
    }// </editor-fold>                        

    /**
     * User wants to load an image from file.
     *
     * @param evt
     */
    final void btnLoadImageActionPerformed(java.awt.event.ActionEvent evt) {

        int returnVal = LdapUtil.showOpenDialog(fc, this);

        if (returnVal == JFileChooser.APPROVE_OPTION) {
            try {
                // The old label is removed first so the CENTER slot holds a single image.
                removeComponents();
                // A file ImageIO cannot decode gives null, and new ImageIcon(null) then throws;
                // the exception is caught after the old label is already gone.
                imageFromFile = ImageIO.read(fc.getSelectedFile());
                // The file image replaces the server image as current, but imageFromOtherSource is
                // kept, so hasImageChanged still sees both.
                currentImage = imageFromFile;
                ImageIcon icon = new ImageIcon(imageFromFile);
                imgLabel = new JLabel(icon);
                add(imgLabel, BorderLayout.CENTER);
                revalidate();
                repaint();
            } catch (Exception e) {
                logger.error("Exception occured:", e);
            }
        }
    }

    /**
     * Tidy up.
     */
    private void removeComponents() {
        if (imgLabel != null) {
            remove(imgLabel);
        }
    }

    /**
     * This does not remove an earlier label, so it is meant to be called once, from the
     * constructor.
     */
    public void loadImage(BufferedImage img) {

        imageFromOtherSource = img;
        currentImage = imageFromOtherSource;
        ImageIcon icon = new ImageIcon(img);
        imgLabel = new JLabel(icon);
        add(imgLabel, BorderLayout.CENTER);
        revalidate();
        repaint();

    }

    public BufferedImage getCurrentImage() {
        return currentImage;
    }

    /**
     * Has image been changed? Both or one of the following objects should set
     * after constructor ran: 1) An image supplied to the constructor via a
     * byte[]-Array obtained from a BufferedImage. 2) A new image loaded via the
     * file chooser.
     *
     * Either 1), 2), both or none can be true. So, user opens dialog from
     * attribute, edits, and closes (not saves). Or, user goes into edit mode,
     * loads another image, which replaces current image.
     *
     * So, following situations are possible:
     *
     * 1) attribute not set, image selected (true) 2) attribute set, no image
     * selected (false) 3) attribute set, image selected (true) 4) attribute
     * not set, no image selected (false)
     *
     * @return
     */
    public boolean hasImageChanged() {

        // Only imageFromFile decides the answer; the branches amount to "imageFromFile != null".
        if (imageFromOtherSource == null && imageFromFile != null) {
            return true;
        } else if (imageFromOtherSource != null && imageFromFile != null) {
            return true;
        } else if (imageFromOtherSource != null && imageFromFile == null) {
            return false;
        } else if (imageFromOtherSource == null && imageFromFile == null) {
            return false;
        }

        return false;
    }

    /**
     * Create byte array from BufferedImage currently in {@link #currentImage}.
     *
     * @return
     */
    public byte[] getByteArray() {
        // If encoding fails or currentImage is null, the error is logged and whatever bytes were
        // written, possibly none, are returned.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // JPG has no alpha channel, so images with transparency are first drawn onto an
            // opaque RGB image.
            BufferedImage img = currentImage;
            if (img.getColorModel().hasAlpha()) {
                BufferedImage rgb = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB);
                Graphics2D g = rgb.createGraphics();
                g.drawImage(img, 0, 0, Color.WHITE, null);
                g.dispose();
                img = rgb;
            }
            ImageIO.write(img, "JPG", baos);
        } catch (Exception e) {
            logger.error("Exception occured:", e);
        }

        return baos.toByteArray();
    }

}
