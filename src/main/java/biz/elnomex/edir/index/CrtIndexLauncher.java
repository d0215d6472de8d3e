package biz.elnomex.edir.index;

/**
 * Opens a new, visible CrtIndex frame
 */
class CrtIndexLauncher implements Runnable
{
    /**
     * Meant to be run on the Swing event thread, where frames should be created.
     */
    public void run()
    {
        new CrtIndex().setVisible( true );
    }
}
