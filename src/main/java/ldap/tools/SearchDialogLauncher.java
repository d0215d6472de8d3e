package ldap.tools;

/**
 * Creates and shows a new SearchDialog when run.
 */
class SearchDialogLauncher implements Runnable {

    @Override
    public void run() {
        new SearchDialog().setVisible(true);
    }

}
