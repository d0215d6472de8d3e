package ldap.tools;

class JobLauncherStarter implements Runnable {

    @Override
    public void run() {
        // Intended to be run on the event dispatch thread, for example with invokeLater.
        new JobLauncher().setVisible(true);
    }
} // end packaged class JobLauncherStarter
