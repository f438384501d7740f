// Stand-in for Kotlin's synchronized lazy value.
package x4;

import kotlin.jvm.functions.Function0;

public final class j {
    public Function0 h;
    public Object i;

    public synchronized Object getValue() {
        if (i == h_2.a) {
            i = h.invoke();
            h = null;
        }
        return i;
    }
}
