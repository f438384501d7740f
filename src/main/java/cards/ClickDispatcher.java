/*
 * A single click listener whose action is chosen by mode. The constructor's target is cast to the
 * type that mode expects, so a mismatched pair fails with ClassCastException on click. Mode 0 goes
 * from the rules screen to the home screen. Mode 2 clears an edit text held by the target. Mode 3
 * calls u() on the target. Every mode not listed toggles a text view between masked and plain
 * text.
 */
package cards;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.gofish.game.HomeActivity;
import com.example.gofish.game.RulesActivity;
import com.google.android.material.datepicker.l_2;

import j2.j;
import j2.v_2;

public final class ClickDispatcher implements View.OnClickListener
{
    public final int mode;
    public final Object target;

    public ClickDispatcher(int mode, Object target)
    {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view)
    {
        Object target = this.target;
        switch (this.mode)
        {
            case 0:
                RulesActivity rulesActivity = (RulesActivity) target;
                rulesActivity.startActivity(new Intent(rulesActivity, HomeActivity.class));
                break;

            case 1:
                ((l_2) target).H();
                throw null;

            case 2:
                // Clear the text field's content
                j2.d_2 clearDelegate = (j2.d_2) target;
                EditText editText = clearDelegate.i;
                // If the target holds no edit text, nothing happens, and q() is not called either.
                if (editText != null)
                {
                    Editable text = editText.getText();
                    if (text != null)
                    {
                        text.clear();
                    }

                    clearDelegate.q();
                }

                break;

            case 3:
                ((j) target).u();
                break;

            default:
                // Toggle password visibility, keeping the cursor position
                v_2 toggleDelegate = (v_2) target;
                TextView textView = toggleDelegate.f;
                if (textView != null)
                {
                    // The cursor end is read before the transformation is swapped, because the
                    // swap can move it.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView currentField = toggleDelegate.f;
                    // A field that is currently masked is unmasked by removing its transformation.
                    // A field with any other transformation, or none, is masked.
                    if (currentField != null && (currentField.getTransformationMethod() instanceof PasswordTransformationMethod))
                    {
                        toggleDelegate.f.setTransformationMethod(null);
                    }
                    else
                    {
                        toggleDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    // getSelectionEnd returns -1 when there is no cursor, so the position is put
                    // back only when one existed.
                    if (selectionEnd >= 0)
                    {
                        toggleDelegate.f.setSelection(selectionEnd);
                    }

                    toggleDelegate.q();
                }

                break;
        }
    }
}
