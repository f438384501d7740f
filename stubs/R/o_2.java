// Stand-in for the library's view action interface: performs on a view, says if it was handled.
package R;

import android.view.View;

public interface o_2 {
    boolean b(View view);
}
