/*
 * Forwards every mouse click on Converter's input pane to selectAllInput, which selects all of its
 * text.
 */
package ldap.tools;

class InputMouseAdapter extends java.awt.event.MouseAdapter
{
    final Converter converter;

    InputMouseAdapter(Converter converter)
    {
        this.converter = converter;
    }

    @Override
    public void mouseClicked(java.awt.event.MouseEvent event)
    {
        converter.selectAllInput(event);
    }
}
