/*
 * Runnable for the Swing event thread that shows the import job's line count in its status label.
 */
package ldaputil.jobs;

class LinesProcessedUpdater implements Runnable
{
    final ImportCsvJob job;

    LinesProcessedUpdater(ImportCsvJob job)
    {
        this.job = job;
    }

    @Override
    public void run()
    {
        job.statusLabel.setText("Lines processed: " + job.getCount());

    }
}
