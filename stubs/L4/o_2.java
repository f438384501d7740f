// Stand-in for Kotlin's Reflection: the Kotlin class of a Java class.
package L4;

public final class o_2 {
    public static e_2 a(Class type) {
        return new e_2(type);
    }
}
