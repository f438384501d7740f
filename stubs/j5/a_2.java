// Stand-in for Koin's BeanDefinition.
package j5;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

/**
 * Lacks the qualifier that Koin's BeanDefinition carries.
 */
public final class a_2 {
    public final q5.b_2 a;
    public final KClass b;
    public final Function2 c;
    public final b_2 d;
    public Object e = new ArrayList();

    public a_2(q5.b_2 scopeQualifier, KClass primaryType, Function2 definition, b_2 kind) {
        this.a = scopeQualifier;
        this.b = primaryType;
        this.c = definition;
        this.d = kind;
    }
}
