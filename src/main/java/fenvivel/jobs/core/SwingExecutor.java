/*
 * Runs a BaseJob from Swing. The constructor registers the worker in Main.activeWorkers.
 * doInBackground submits the job to the shared JobExecutor pool and blocks on its Future, so the
 * job runs on a pool thread while this worker's thread waits. done then unregisters the worker,
 * shows a dialog if the job still reports running, and logs either the cancellation or the result.
 */
package fenvivel.jobs.core;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

import ldap.tools.Main;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SwingExecutor extends SwingWorker{
  
  final static Logger logger = LoggerFactory.getLogger("main.jobs.core.SWExecutor");

  private final BaseJob job;
  private final JobExecutor jobExecutor = JobExecutor.getInstance();
  private Future future;
  
  public SwingExecutor(BaseJob job){
    if(job == null) throw new NullPointerException("job must not be null");
    this.job = job;
    logger.info("New SWExecutor instance created");
    Main.activeWorkers.add(this);
  }//<--- END PUBLIC CONSTRUCTOR
  
  protected JobResult runJob() throws InterruptedException, ExecutionException{
    logger.info("Inside doInBackground of SWExecutor");
    // Set before submit so the job can reach this worker while it runs.
    job.worker = this;
    future = jobExecutor.submit(job);
    // Blocks until the job finishes. A non-JobResult return makes the cast fail, which surfaces as
    // an ExecutionException from get() in done.
    return (JobResult) future.get();
  }//<--- END METHOD
  
  @Override
  protected Object doInBackground() throws InterruptedException, ExecutionException{
    return runJob();
  }//<--- END METHOD
  
  @Override
  protected void done(){
    Main.activeWorkers.remove(this);
    // The dialog appears only when the job left its running flag true.
    if(job.isRunning()){
      JOptionPane.showMessageDialog(null, "Operation is complete!");
    }
    logger.info("SWExecutor is done");
    try{
      if(isCancelled()){
        logger.info("done(): Job was cancelled");
      }else{
        // get() rethrows any failure from doInBackground, and the catch below logs it.
        logger.info("done(): JobResult.toString(): " + get());
      }
    }catch(Exception e){
      logger.error("Exception occured:", e);
    }
  }//<--- END METHOD
  
  @Override
  protected void process(List list){
    super.process(list);
  }//<--- END METHOD
  
  public String getJobClassName(){
    return job.getClass().getName();
  }//<--- END METHOD
      
}
