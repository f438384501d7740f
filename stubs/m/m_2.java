// Stand-in for the dialog key listener type the alert parameters hold.
package m;

import android.content.DialogInterface;

public interface m_2 extends DialogInterface.OnKeyListener {
}
