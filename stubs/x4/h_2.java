// Stand-in for Kotlin's marker of a lazy value not yet made.
package x4;

public final class h_2 {
    public static final h_2 a = new h_2();
}
