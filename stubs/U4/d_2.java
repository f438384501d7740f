// Stand-in for Kotlin's monotonic time source: the zero mark it measures from.
package U4;

public final class d_2 {
    public static final long a = System.nanoTime();
}
