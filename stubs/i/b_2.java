// Stand-in for AppCompat's AlertController.AlertParams: the dialog parameters DialogBuilderHelper reads.
package i;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

/**
 * Keeps only the alert fields that are read, far fewer than AppCompat's AlertParams.
 */
public final class b_2 {
    public boolean b;
    public int c = -1;
    public final Context d;
    public final LayoutInflater e;
    public Drawable f;
    public CharSequence g;
    public View h;
    public DialogInterface.OnKeyListener i;
    public ListAdapter j;
    public DialogInterface.OnClickListener k;

    public b_2(ContextThemeWrapper context) {
        this.d = context;
        this.e = LayoutInflater.from(context);
    }
}
