package ldap.tools;

import ldaputil.jobs.JobType;

class JobLauncherStarter implements Runnable {

    @Override
    public void run() {
        // Intended to be run on the event dispatch thread, for example with invokeLater. Started
        // on its own there is no connection, so it opens on the job that needs none.
        new JobLauncher(null, JobType.COMPARECSV, new String[0]).setVisible(true);
    }
} // end packaged class JobLauncherStarter
