// Stand-in for Kotlin's listOf(element) and AndroidX's WindowCompat helper.
package n2;

import android.view.Window;

import androidx.core.view.WindowCompat;

import java.util.Collections;
import java.util.List;

public final class b_2 {
    public static List B(Object element) {
        return Collections.singletonList(element);
    }

    public static void N(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
