// Stand-in for the library's null check helper.
package u1;

public final class t_2 {
    public static Object g(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
