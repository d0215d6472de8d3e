/*
 * Runnable that asks the given TextAreaFIFO to trim itself to its maximum line count.
 */
package ldap.tools;

class TextAreaFIFORunner implements Runnable {

    final TextAreaFIFO fifo;

    TextAreaFIFORunner(TextAreaFIFO fifo) {
        this.fifo = fifo;
    }

    @Override
    public void run() {
        fifo.trimToMaxLines();
    }
}
