/*
 * Re-enables the password job's button; the job posts this to the Swing event thread when it
 * finishes.
 */
package ldaputil.jobs;

class EnableButtonTask implements Runnable {
    final UniversalPasswordStatusJob job;

    EnableButtonTask(UniversalPasswordStatusJob job) {
        this.job = job;
    }

    @Override
    public void run() {
        job.button.setEnabled(true);
    }
}
