/*
 * Runnable for the Swing event thread that shows the report job's processed object count in its
 * status label.
 */
package ldaputil.jobs;

class ReportProcessedCountUpdater implements Runnable
{
    final ObjectAttributeReportJob job;

    ReportProcessedCountUpdater(ObjectAttributeReportJob job)
    {
        this.job = job;
    }

    @Override
    public void run()
    {
        job.statusLabel.setText("Processed: " + job.getCount() + " objects.");
    }
}
