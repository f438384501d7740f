/*
 * Thread that sets its own Android thread priority at the start of run and then runs the wrapped
 * runnable, because setThreadPriority applies to the calling thread.
 */
package app.util;

public final class PriorityThread extends Thread {
    /**
     * Creates a new thread runner with specified priority.
     */
    public PriorityThread(final Runnable runnable, final String name, final int priority) {
        super(runnable, name);
        this.priority = priority;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(priority);
        super.run();
    }

    public final int priority;
}
