// Stand-in for AndroidX Fragment's lambda holder: kind 7 tells a FragmentManager's back stack listeners a change was cancelled.
package F;

import a0.Q_2;

public final class a_2 implements Runnable {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        for (Runnable listener : ((Q_2) target).backStackListeners) {
            listener.run();
        }
    }
}
