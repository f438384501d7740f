// Stand-in for Koin's Scope: resolves a type through the instance registry.
package t5;

import kotlin.reflect.KClass;

public final class a_2 {
    public final I2.z_2 a;

    public a_2(I2.z_2 koin) {
        this.a = koin;
    }

    public Object a(KClass type) {
        String key = u5.a_2.a(type) + "::" + r5.b_2.e;
        l5.d_2 factory = (l5.d_2) ((C0.c_2) a.k).j.get(key);
        if (factory == null) {
            // Koin throws its own no-definition exception here, not IllegalStateException.
            throw new IllegalStateException("No definition found for '" + key + "'");
        }
        return factory.a(this);
    }
}
