// Stand-in for lifecycle's ViewModelStoreOwner under its internal name.
package androidx.lifecycle;

public interface X_2 extends ViewModelStoreOwner {
}
