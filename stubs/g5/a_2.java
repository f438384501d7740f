// Stand-in for Koin's Android context definition: hands back the given context.
package g5;

import kotlin.jvm.functions.Function2;

public final class a_2 implements Function2 {
    public final Object a;
    public final int b;

    public a_2(Object context, int kind) {
        this.a = context;
        this.b = kind;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return a;
    }
}
