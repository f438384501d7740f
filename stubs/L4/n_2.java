// Stand-in for Kotlin's object reference holder.
package L4;

public final class n_2 {
    public Object h;

    public n_2(int unused) {}
}
