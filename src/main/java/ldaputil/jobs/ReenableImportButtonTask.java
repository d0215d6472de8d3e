/*
 * Runnable for the Swing event thread that re-enables the import job's button once the import
 * finishes.
 */
package ldaputil.jobs;

class ReenableImportButtonTask implements Runnable
{
    final ImportCsvJob job;

    ReenableImportButtonTask(ImportCsvJob job)
    {
        this.job = job;
    }

    @Override
    public void run()
    {
        job.button.setEnabled(true);
    }
}
