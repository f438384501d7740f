// Stand-in for AndroidX Fragment's FragmentManager: the back transition, pending operations and back stack listeners.
package a0;

import java.util.ArrayList;

public class Q_2 {
    public a_2 h;
    public boolean i;
    public final ArrayList<Runnable> pending = new ArrayList<>();
    public final ArrayList<Runnable> backStackListeners = new ArrayList<>();

    /** Runs the pending operations. */
    public void A(boolean allowStateLoss) {
        for (int n = 0; n < pending.size(); n++) {
            pending.get(n).run();
        }
        D();
    }

    /** Drops the pending operations. */
    public void D() {
        pending.clear();
    }
}
