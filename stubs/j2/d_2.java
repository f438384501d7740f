// Stand-in for Material's clear-text end icon delegate: the field, and the icon shown while it has text.
package j2;

import android.widget.EditText;

public class d_2 {
    public EditText i;
    public boolean iconVisible;

    public void q() {
        iconVisible = i.getText().length() > 0;
    }
}
