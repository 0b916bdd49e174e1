/*
 * Runs queued tasks one at a time and counts outstanding holds, split into daemon and regular, so
 * that a release calls the subclass's shutdown once no holds remain after a regular acquire.
 */
package unnamed;

public abstract class EventLoop extends Resource {
    public abstract long currentTime();
    public abstract void shutdown();
    public static final int DEFAULT_MODE = 0;

    /**
     * Takes at most one task from the head of the queue and runs it on the calling thread,
     * returning false when no queue exists yet or it is empty.
     */
    public final boolean runOneTask() {
        final TaskDeque tasks = this.tasks;
        if (tasks != null) {
            final Task runner = tasks.isEmpty() ? null : tasks.removeFirst();
            if (runner != null) {
                runner.run();
                return true;
            }
        }
        return false;
    }

    /**
     * Daemon holds add 2^32 and regular holds add 1, so any daemon hold keeps the total positive.
     */
    public long pending; // high 32 bits: daemon count, low 32 bits: regular count
    public TaskDeque tasks;
    public boolean closing;

    /**
     * A non-daemon acquire also sets closing, which is what lets a later release trigger shutdown.
     */
    public final void acquire(final boolean daemon) {
        pending += (daemon ? 0x1_0000_0000L : 1L);

        if (!daemon) {
            this.closing = true;
        }
    }

    public final void release(final boolean daemon) {
        pending -= (daemon ? 0x1_0000_0000L : 1L);
        // One regular acquire then release gives 1 then 0, so shutdown runs. With one daemon hold
        // also taken, 0x1_0000_0000 remains and nothing happens.
        if (pending <= 0 && closing) {
            shutdown();
        }
    }

    public final void addTask(final Task task) {
        // The queue is created on first use.
        TaskDeque tasks = this.tasks;
        if (tasks == null) {
            tasks = new TaskDeque();
            this.tasks =  tasks;
        }
        tasks.addLast(task);
    }
}
