// Stand-in for AppCompat's content-receiving EditText: keeps the content it is given and leaves none.
package n;

import android.content.Context;
import android.widget.EditText;

import Q.f_2;

public class w_2 extends EditText {
    public f_2 received;

    public w_2(Context context) {
        super(context);
    }

    /** Returns the part of the content not taken in, or null. */
    public f_2 a(f_2 payload) {
        // Nothing is pasted into the field here; AppCompat's default inserts the text.
        this.received = payload;
        return null;
    }
}
