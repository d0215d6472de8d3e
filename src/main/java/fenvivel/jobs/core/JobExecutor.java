/*
 * Process-wide executor, obtained through getInstance from JobExecutorHolder. It runs submitted
 * Callables on a fixed pool sized to the available processors and returns their Futures.
 */
package fenvivel.jobs.core;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JobExecutor{

  final static Logger logger
          = LoggerFactory.getLogger("main.jobs.core.JobExecutor");
  private final int threadCount = Runtime.getRuntime().availableProcessors();
  private final ExecutorService pool = Executors.newFixedThreadPool(threadCount);
  
  JobExecutor(){}//<--- END CONSTRUCTOR
  
  /**.
   * Return static instance of JobExecutor.
   * @return 
   */
  public static JobExecutor getInstance(){
    return JobExecutorHolder.INSTANCE;
  }//<--- END METHOD
  
  public Future submit(Callable c){
    // Logs every submission at error level.
    logger.error("Inside submit method of the JobExecutor");
    return pool.submit(c);
  }//<--- END METHOD
    
}
