// Stand-in for AndroidX Fragment's back stack record: a transition whose commit queues it on its manager.
package a0;

import java.util.ArrayList;

public class a_2 implements Runnable {
    public final Q_2 manager;
    public boolean r;
    public boolean cancelled;
    public ArrayList<Runnable> p;

    public a_2(Q_2 manager) {
        this.manager = manager;
    }

    /** Cancels the transition. */
    public void d() {
        cancelled = true;
    }

    /** Commits: queues the transition on its manager's pending operations. */
    public void e(boolean allowStateLoss, boolean now) {
        manager.pending.add(this);
    }

    /** Executing the transition runs its commit runnables. */
    @Override
    public void run() {
        if (p != null) {
            for (Runnable runnable : p) {
                runnable.run();
            }
        }
    }
}
