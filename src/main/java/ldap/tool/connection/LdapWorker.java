/*
 * Runs one LDAP extended operation as a SwingWorker, so the call happens off the event thread
 * while a ProgressMonitor shows elapsed time. doInBackground starts the operation asynchronously
 * and polls it every 100 ms until it finishes, the worker is cancelled, or timeoutMillis passes,
 * raising progress each step. A ProgressCancelListener links the worker's progress events to the
 * monitor and turns a monitor cancel into a worker cancel; done closes the monitor.
 */
package ldap.tool.connection;

import com.novell.ldap.LDAPConnection;
import com.novell.ldap.LDAPException;
import com.novell.ldap.LDAPExtendedOperation;
import com.novell.ldap.LDAPExtendedResponse;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import javax.swing.ProgressMonitor;
import javax.swing.SwingWorker;

import ldap.tools.Main;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LdapWorker extends SwingWorker {
  private final int maxProgress = 100;
  private final LDAPConnection connection;
  private final LDAPExtendedOperation operation;
  private final int timeoutMillis;
  static final Logger log = LoggerFactory.getLogger(LdapWorker.class);
  private final ProgressMonitor progressMonitor;

  public LdapWorker(LDAPConnection connection, LDAPExtendedOperation operation, int timeoutMillis,
                    ProgressMonitor pm) {
    this.connection = connection;
    this.operation = operation;
    this.timeoutMillis = timeoutMillis;
    if (pm == null) {
      // Create a new ProgressMonitor dialog
      this.progressMonitor = new ProgressMonitor(Main.mainWindow.getOwner(),
          "Please wait", "Working", 0, maxProgress);
    } else {
      this.progressMonitor = pm;
    }
    this.addPropertyChangeListener(new ProgressCancelListener(this,
        this.progressMonitor));
  }

  private LdapWorker() {
    throw new AssertionError();
  }

  private void updateProgress(long elapsed) {
    // Scaled against twice the timeout, so progress reaches only about 50 when the timeout is hit;
    // with timeoutMillis 5000, 1000 ms elapsed gives 1000 / 10000 * 100 = 10.
    setProgress(Math.round((float) elapsed / (timeoutMillis * 2) * maxProgress));
  }

  protected LDAPExtendedResponse executeOperation()
      throws LDAPException,
      InterruptedException,
      ExecutionException {

    int elapsedMillis = 0;
    // An LDAPException is returned as the result instead of thrown so it can be rethrown below
    // with its own type.
    final CompletableFuture future = CompletableFuture.supplyAsync(() -> {
      try {
        return connection.extendedOperation(operation);
      } catch (LDAPException e) {
        return e;
      }
    });

    while (!isCancelled() &&
        !future.isDone() &&
        (elapsedMillis < timeoutMillis)) {
      Thread.sleep(100);
      elapsedMillis += 100;
      updateProgress(elapsedMillis);
    }
    if (isCancelled()) {
      future.cancel(true);
    }
    // get has no time limit, so after the polling timeout this still waits for the operation to
    // finish; after cancel it throws CancellationException.
    Object result = future.get();
    if (result instanceof LDAPException) {
      throw (LDAPException) result;
    }
    if (result instanceof LDAPExtendedResponse) {
      return (LDAPExtendedResponse) result;
    }
    throw new AssertionError("Didn't get LDAPExtendedResponse or LDAPException");
  }

  @Override
  protected void done() {
    progressMonitor.close();
    log.info("LdapWorker is done");
  }

  @Override
  protected Object doInBackground()
      throws LDAPException,
      InterruptedException,
      ExecutionException {

    return executeOperation();
  }
}
