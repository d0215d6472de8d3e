package fenvivel.jobs.core;

/**
 * What a finished job returns through SwingExecutor: the job's class name and how many items it
 * processed.
 */
public final class JobResult {

  private final String jobClassName;
  private final int count;

  public JobResult(String jobClassName, int count){
    this.jobClassName = jobClassName;
    this.count = count;
  }//<--- END PUBLIC CONSTRUCTOR

  @Override
  public String toString(){
    // For example, class name "SyncJob" and count 12 give "SyncJob: 12 processed".
    return jobClassName + ": " + count + " processed";
  }//<--- END METHOD

}
