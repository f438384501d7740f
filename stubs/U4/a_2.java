// Stand-in for Kotlin's Duration: a nanosecond count expressed in a unit.
package U4;

public final class a_2 {
    public static double c(long nanos, c_2 unit) {
        return (double) nanos / unit.a;
    }
}
