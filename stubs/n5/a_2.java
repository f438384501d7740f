// Stand-in for Koin's Module: its definitions by mapping key and those created at start.
package n5;

import java.util.HashMap;
import java.util.HashSet;

public final class a_2 {
    public final boolean a;
    public final HashSet c = new HashSet();
    public final HashMap d = new HashMap();

    public a_2(boolean createdAtStart) {
        this.a = createdAtStart;
    }

    /** Maps the factory under its definition's primary type and scope. */
    public void a(l5.d_2 factory) {
        j5.a_2 definition = factory.a;
        d.put(u5.a_2.a(definition.b) + "::" + definition.a, factory);
    }
}
