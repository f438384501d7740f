// Stand-in for the Kotlin runtime's ArraysKt.asList: the array as a list.
package y4;

import java.util.Arrays;
import java.util.List;

public final class j {
    public static <T> List<T> W(T[] array) {
        return Arrays.asList(array);
    }
}
