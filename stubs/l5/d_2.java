// Stand-in for Koin's instance factory: one instance for a singleton, a new one otherwise.
package l5;

public final class d_2 {
    public final j5.a_2 a;
    public Object b;

    public d_2(j5.a_2 definition) {
        this.a = definition;
    }

    public Object a(t5.a_2 scope) {
        if (a.d != j5.b_2.Singleton) {
            return a.c.invoke(scope, null);
        }
        // No lock here, unlike Koin's single instance factory.
        if (b == null) {
            b = a.c.invoke(scope, null);
        }
        return b;
    }
}
