// Stand-in for the Kotlin runtime's CollectionsKt: the two list copies GameUpdateTask makes.
package y4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class i_2 {
    /** A list copy of a collection. */
    public static List g0(Collection collection) {
        return new ArrayList(collection);
    }

    /** A list copy of an iterable. */
    public static List i0(Iterable iterable) {
        ArrayList list = new ArrayList();
        for (Object item : iterable) {
            list.add(item);
        }
        return list;
    }
}
