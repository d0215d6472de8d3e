/*
 * Runnable for the Swing event thread that re-enables the monitor job's button after it ends.
 */
package ldaputil.jobs;

class MonitorEnableButtonTask implements Runnable
{
    final MonitorEDirectoryJob job;

    MonitorEnableButtonTask(MonitorEDirectoryJob job)
    {
        this.job = job;
    }

    @Override
    public void run()
    {
        job.button.setEnabled(true);
    }
}
