// Stand-in for Koin's Koin instance: logger, scope registry and instance registry.
package I2;

import java.util.List;
import java.util.Map;

public final class z_2 {
    public final Object h = new j0.w_2(m5.a_2.INFO);
    public final Object j = new r5.b_2(this);
    public final Object k = new C0.c_2();

    /** Loads the modules' mappings into the instance registry; eager singletons are made if asked. */
    public void o(List modules, boolean allowOverride, boolean createEagerInstances) {
        C0.c_2 registry = (C0.c_2) k;
        for (Object item : modules) {
            n5.a_2 module = (n5.a_2) item;
            for (Object entry : module.d.entrySet()) {
                Map.Entry mapping = (Map.Entry) entry;
                // Without allowOverride, a duplicate key keeps the first mapping. Koin throws
                // instead.
                if (allowOverride || !registry.j.containsKey(mapping.getKey())) {
                    registry.j.put(mapping.getKey(), mapping.getValue());
                }
            }
            registry.k.addAll(module.c);
        }
        if (createEagerInstances) {
            i();
        }
    }

    /** Creates the instances of the definitions marked created-at-start. */
    public void i() {
        C0.c_2 registry = (C0.c_2) k;
        for (Object factory : registry.k) {
            ((l5.d_2) factory).a(((r5.b_2) j).d);
        }
        registry.k.clear();
    }
}
