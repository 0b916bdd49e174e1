/*
 * Starts the given task on a new thread of its own; it adds no behaviour to Thread.
 */
package unnamed;

// A worker thread for one task (importing a shared file, a debug probe, the update download).
public final class SaveThread extends Thread {
    public SaveThread(Runnable task) {
        super(task);
    }
}
