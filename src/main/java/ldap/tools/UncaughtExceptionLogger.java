/*
 * Logs any uncaught exception at error level through Main's static logger, naming the thread that
 * threw it.
 */
package ldap.tools;

class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
        @Override
    public void uncaughtException(Thread t, Throwable e) {
            Main.LOG.error("UNCAUGHT EXCEPTION BY THREAD: " + t, e);
    }
    final Main main;

    UncaughtExceptionLogger(Main ui) {
            main = ui;
    }
    
} // end of class UncaughtExceptionLogger
