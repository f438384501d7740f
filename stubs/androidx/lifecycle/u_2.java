// Stand-in for lifecycle's LifecycleOwner: only its lifecycle, whose a() adds an observer.
package androidx.lifecycle;

public interface u_2 {
    Registry e();

    interface Registry {
        void a(Object observer);
    }
}
