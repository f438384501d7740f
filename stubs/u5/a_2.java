// Stand-in for Koin's class name helper.
package u5;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class a_2 {
    public static String a(KClass type) {
        return JvmClassMappingKt.getJavaClass(type).getName();
    }
}
