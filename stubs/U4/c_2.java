// Stand-in for Kotlin's duration unit, with its length in nanoseconds.
package U4;

public enum c_2 {
    NANOSECONDS(1L), MICROSECONDS(1000L), MILLISECONDS(1000000L);

    public final long a;

    c_2(long nanos) {
        this.a = nanos;
    }
}
