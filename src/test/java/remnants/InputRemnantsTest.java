/*
 * Robolectric tests of ContentInputConnection and ClickDispatcher. ContentInputConnection passes
 * content from an input method to a view held in an I2.o_2. It falls back to the wrapped
 * connection when the view hands the content back or permission fails. ClickDispatcher's number
 * picks the action it runs on the object it is given. The wrapped connection only records what
 * reaches it and returns false.
 */
package remnants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;
import android.widget.EditText;

import cards.ClickDispatcher;

import com.android.internal.inputmethod.IInputContentUriToken;
import com.google.android.material.datepicker.l_2;

import input.ContentInputConnection;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InputRemnantsTest {
    @After
    public void stopKoin() {
        i5.a_2.b = null;
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final Uri contentUri = Uri.parse("content://pics/1");
    /**
     * JUnit makes a new instance per test, so the info whose token one test replaces is fresh in
     * the next.
     */
    private final InputContentInfo info = new InputContentInfo(contentUri,
            new ClipDescription("pic", new String[] {"image/png"}), Uri.parse("https://pics/1"));
    private final ArrayList<InputContentInfo> wrappedCalls = new ArrayList<>();
    /**
     * Its false return lets a false result from the connection under test be traced to this
     * fallback.
     */
    private final InputConnectionWrapper wrapped = new InputConnectionWrapper(null, false) {
        @Override
        public boolean commitContent(InputContentInfo content, int flags, Bundle opts) {
            wrappedCalls.add(content);
            return false;
        }
    };

    @Test
    public void permittedContentReachesViewWithCopiedExtras() {
        n.w_2 view = new n.w_2(context);
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");

        // Flag 1 is InputConnection's read-permission grant, so permission is requested before the
        // view gets the payload.
        assertTrue(new ContentInputConnection(wrapped, new I2.o_2(view)).commitContent(info, 1, bundle));
        Q.f_2 payload = view.received;
        assertEquals(contentUri, payload.clip.getItemAt(0).getUri());
        assertEquals(2, payload.source);
        assertEquals(info.getLinkUri(), payload.linkUri);
        assertEquals("v", payload.extras.getString("k"));
        assertSame(info, payload.extras.getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        // The info is put under the extras key in a copy, and the caller's bundle stays without
        // it.
        assertFalse(bundle.containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertTrue(wrappedCalls.isEmpty());
    }

    @Test
    public void contentLeftByViewGoesToWrappedConnection() {
        n.w_2 view = new n.w_2(context) {
            @Override
            public Q.f_2 a(Q.f_2 payload) {
                super.a(payload);
                return payload;
            }
        };
        Bundle bundle = new Bundle();

        // This view records the payload but hands it back, so the content goes on to the wrapped
        // connection, whose false is returned.
        assertFalse(new ContentInputConnection(wrapped, new I2.o_2(view)).commitContent(info, 0, bundle));
        // With flag 0 the caller's bundle itself reaches the view.
        assertSame(bundle, view.received.extras);
        assertSame(info, wrappedCalls.get(0));
    }

    @Test
    public void failedPermissionFallsBackToWrappedConnection() {
        n.w_2 view = new n.w_2(context);
        // requestPermission on the info calls the token's take, so this throw stands for a refused
        // grant.
        info.setUriToken(new IInputContentUriToken.Default() {
            @Override
            public void take() {
                throw new SecurityException("denied");
            }
        });

        // A null bundle is accepted, and the view is never called.
        assertFalse(new ContentInputConnection(wrapped, new I2.o_2(view)).commitContent(info, 1, null));
        assertNull(view.received);
        assertSame(info, wrappedCalls.get(0));
    }

    @Test
    public void datePickerActionThrowsAfterwardsAndEndIconActs() {
        l_2 picker = new l_2();
        try {
            // Number 1 sets the picker's yearView before a NullPointerException leaves onClick;
            // the assert in the catch shows the change came first.
            new ClickDispatcher(1, picker).onClick(null);
            fail();
        } catch (NullPointerException expected) {
            assertTrue(picker.yearView);
        }
        j2.j endIcon = new j2.j();
        new ClickDispatcher(3, endIcon).onClick(null);
        assertTrue(endIcon.dropdownShown);
    }

    @Test
    public void clearIconEmptiesFieldAndSkipsAbsentOne() {
        j2.d_2 delegate = new j2.d_2();
        // With no field set, number 2 must return without throwing.
        new ClickDispatcher(2, delegate).onClick(null);
        delegate.i = new EditText(context);
        delegate.i.setText("abc");
        delegate.iconVisible = true;

        // With a field set, the same click empties its text and hides the icon.
        new ClickDispatcher(2, delegate).onClick(null);
        assertEquals("", delegate.i.getText().toString());
        assertFalse(delegate.iconVisible);
    }

    @Test
    public void passwordToggleSwitchesBothWaysKeepingCursor() {
        j2.v_2 delegate = new j2.v_2();
        delegate.f = new EditText(context);
        delegate.f.setText("secret");
        delegate.f.setSelection(3);
        // One dispatcher is reused, so each click flips the state the last one left.
        ClickDispatcher toggle = new ClickDispatcher(4, delegate);

        // The field starts with no transformation, so the first click hides the text and the
        // second shows it again; the cursor stays at 3 both times.
        toggle.onClick(null);
        assertTrue(delegate.f.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, delegate.f.getSelectionEnd());
        assertFalse(delegate.checked);
        toggle.onClick(null);
        assertNull(delegate.f.getTransformationMethod());
        assertEquals(3, delegate.f.getSelectionEnd());
        assertTrue(delegate.checked);
    }
}
