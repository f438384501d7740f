// Stand-in for Koin's class name helper.
package u5;

public final class a_2 {
    public static String a(L4.e_2 type) {
        return type.a.getName();
    }
}
