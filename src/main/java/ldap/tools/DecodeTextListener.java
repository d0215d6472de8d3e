/*
 * Forwards presses of Converter's "Decode to text" button to decodeTextAction, which replaces the
 * output pane with the decoded input.
 */
package ldap.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DecodeTextListener implements ActionListener
{
    final Converter converter;

    DecodeTextListener(Converter converter)
    {
        this.converter = converter;
    }

    @Override
    public void actionPerformed(ActionEvent event)
    {
        converter.decodeTextAction(event);
    }
}
