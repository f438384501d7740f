// Stand-in for Koin's scope registry: the root scope and its qualifier.
package r5;

public final class b_2 {
    public static final q5.b_2 e = new q5.b_2("_root_");
    public final t5.a_2 d;

    public b_2(I2.z_2 koin) {
        this.d = new t5.a_2(koin);
    }
}
