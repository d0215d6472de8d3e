package ldap.tools;

/**
 * Class to launch the XDS sender GUI.
 */
class GuiLauncher implements Runnable
{
    @Override
    public void run()
    {
        // The frame is built and shown inside run, so a caller can queue this on the Swing event
        // thread.
        final XDSSenderGUI gui = new XDSSenderGUI();
        gui.setVisible(true);
    }
}
