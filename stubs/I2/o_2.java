// Stand-in for AndroidX core's commit-content listener: holds the view the content goes to.
package I2;

public final class o_2 {
    public final Object i;

    public o_2(Object view) {
        this.i = view;
    }
}
