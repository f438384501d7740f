// Stand-in for AppCompat's AlertDialog: its controller and the dialog theme lookup.
package i;

import android.content.Context;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatDialog;

public class f_2 extends AppCompatDialog {
    public final e_2 m = new e_2(this);

    public f_2(Context context, int theme) {
        super(context, h(context, theme));
    }

    /** A full resource id is kept; otherwise the theme's alertDialogTheme is used. */
    public static int h(Context context, int theme) {
        if ((theme >>> 24) >= 1) {
            return theme;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }
}
