// Stand-in for Koin's scope lifecycle observer: stores its kind and owner.
package scope;

import androidx.lifecycle.u_2;

public class ScopeAction {
    public final int kind;
    public final u_2 owner;

    public ScopeAction(int kind, u_2 owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
