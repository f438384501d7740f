// Stand-in for lifecycle's saved-state support: only the lookup of an owner's store.
package androidx.lifecycle;

public final class M_2 {
    public static Object f(ViewModelStoreOwner owner) {
        return owner.getViewModelStore();
    }
}
