// Stand-in for AppCompat's CheckedItemAdapter: a plain ArrayAdapter over the items.
package i;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Unlike AppCompat's adapter, this stub does not report stable ids.
 */
public final class d_2 extends ArrayAdapter<Object> {
    public d_2(Context context, int layout, int textViewId, Object[] items) {
        super(context, layout, textViewId, items);
    }
}
