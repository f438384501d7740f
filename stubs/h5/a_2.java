// Stand-in for Koin's KoinApplication: the Koin instance being started.
package h5;

public final class a_2 {
    public final I2.z_2 a = new I2.z_2();
    public boolean b = true;
}
