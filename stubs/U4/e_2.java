// Stand-in for Kotlin's time mark: nanoseconds elapsed since a reading of the time source.
package U4;

public final class e_2 {
    public static long a(long mark) {
        return System.nanoTime() - d_2.a - mark;
    }
}
