/*
 * Contract for starting to enqueue background work, with a flag to force it.
 */
package work;

import android.content.Context;

public interface WorkEnqueuer {
    void beginEnqueueingWork(Context context, boolean force);
}
