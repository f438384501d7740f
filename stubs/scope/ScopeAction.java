// Stand-in for Koin's scope lifecycle observer: stores its kind and owner.
package scope;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class ScopeAction implements DefaultLifecycleObserver {
    public final int kind;
    public final LifecycleOwner owner;

    public ScopeAction(int kind, LifecycleOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
