// Stand-in for AppCompat's AlertController: the values the dialog is shown with, and the list layouts.
package i;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.R;

/**
 * Its list layouts are fixed, where AppCompat's controller reads them from the dialog theme.
 */
public final class e_2 {
    public final DialogInterface c;
    public CharSequence d;
    public ListView e;
    public Drawable j;
    public ImageView k;
    public TextView l;
    public View n;
    public ListAdapter o;
    public int p = -1;
    public final int r = R.layout.abc_select_dialog_material;
    public final int s = R.layout.select_dialog_singlechoice_material;
    public final int t = R.layout.select_dialog_item_material;

    public e_2(DialogInterface dialog) {
        this.c = dialog;
    }
}
