package app.util;

import java.util.concurrent.ThreadFactory;

/**
 * Custom thread factory, allows thread priority to be adjusted prior to starting a new thread
 */
public final class PriorityThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(final Runnable runnable) {
        // Every thread gets the same name prefix as its full name; no counter is appended.
        return new PriorityThread(runnable, this.namePrefix, this.priority);
    }

    public String namePrefix;
    public int priority;
}
