/*
 * Builds and shows the editor window; main queues it on the event thread.
 */
package biz.elnomex.c2.idm;

class AppLauncher implements Runnable
{
  @Override
  public void run()
  {
    new IdmLog().setVisible( true );
  }
}
