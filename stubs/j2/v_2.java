// Stand-in for Material's password toggle end icon delegate: the field, and the icon checked while the password shows.
package j2;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class v_2 {
    public EditText f;
    public boolean checked;

    public void q() {
        checked = !(f.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
