// Stand-in for Kotlin's class reference: the Java class and its qualified name.
package L4;

public final class e_2 {
    public final Class a;

    public e_2(Class type) {
        this.a = type;
    }

    public String b() {
        return a.getCanonicalName();
    }
}
