// Stand-in for Koin's global context: the lock and the started Koin instance.
package i5;

public final class a_2 {
    public static final Object a = new Object();
    public static I2.z_2 b;
}
