/*
 * Holds the single JobExecutor, built when this class initializes.
 */
package fenvivel.jobs.core;

class JobExecutorHolder{

  static final JobExecutor INSTANCE = new JobExecutor();
}
