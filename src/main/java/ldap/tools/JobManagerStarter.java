package ldap.tools;

class JobManagerStarter implements Runnable {

    @Override
    public void run() {
        // Intended to be run on the event dispatch thread, for example with invokeLater.
        new JobManager().setVisible(true);
    }
} // end packaged class JobManagerStarter
