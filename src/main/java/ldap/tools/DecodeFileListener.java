/*
 * Forwards presses of Converter's "Decode to file" button to its onDecodeToFile handler, passing
 * the event along unchanged.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DecodeFileListener implements ActionListener
{
    final Converter converter;

    DecodeFileListener(Converter converter)
    {
        this.converter = converter;
    }

    @Override
    public void actionPerformed(ActionEvent event)
    {
        converter.onDecodeToFile(event);
    }
}
