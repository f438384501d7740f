// Stand-in for Koin's exception thrown when a second application is started.
package I2;

public final class x_2 extends RuntimeException {
    public x_2(String message) {
        super(message);
    }
}
