/*
 * Back-press callback with two variants chosen by the constructor and stored in type, with state
 * holding the matching owner. Type 0 wraps a LauncherActivity and starts enabled, stepping back
 * through the web view's history before finishing the activity. Type 1 wraps an a0.Q_2 and starts
 * disabled, reacting only when a back gesture is cancelled. Both handlers switch on type and cast
 * state, so type and state must stay paired.
 */
package app.launcher;

import android.util.Log;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

import com.example.gofish.LauncherActivity;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

public final class BackPressHandler extends OnBackPressedCallback {

    /**
     * Passes enabled to the base callback and keeps a copy in the field; the other constructors
     * call this first, then set type and state.
     */
    public BackPressHandler(final boolean enabled) {
        super(enabled);
        this.enabled = enabled;
        this.callbacks = new CopyOnWriteArrayList<>();
    }

    public BackPressHandler(final LauncherActivity activity) {
        this(true);
        this.type = 0;
        this.state = activity;
    }

    public BackPressHandler(final a0.Q_2 fragmentManager) {
        this(false);
        this.type = 1;
        this.state = fragmentManager;
    }

    public void handleOnBackCancelled() {
        switch (this.type) {
            // Only the fragment manager variant reacts to a cancelled back gesture
            case 1: {
                final boolean loggable = Log.isLoggable("FragmentManager", Log.DEBUG);
                final a0.Q_2 fragmentManager = (a0.Q_2) this.state;
                if (loggable) {
                    Log.d("FragmentManager", "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager " + fragmentManager);
                }
                if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                    Log.d("FragmentManager", "cancelBackStackTransition for transition " + fragmentManager.h);
                }
                final a0.a_2 transition = fragmentManager.h;
                if (transition != null) {
                    transition.r = false;
                    transition.d();
                    final a0.a_2 currentTransition = fragmentManager.h;
                    final F.a_2 notifyCancelled = new F.a_2(7, fragmentManager);
                    // The list in p is created only when absent, so the cancel notice is appended
                    // to whatever p already holds.
                    if (currentTransition.p == null) {
                        currentTransition.p = new ArrayList<>();
                    }
                    currentTransition.p.add(notifyCancelled);
                    fragmentManager.h.e(false, true);
                    // i stays true only across the A(true) and D() calls and is reset right after
                    // them.
                    fragmentManager.i = true;
                    fragmentManager.A(true);
                    fragmentManager.D();
                    fragmentManager.i = false;
                    // Clearing h means a second cancel, with no new value in h, fails the null
                    // check and does nothing.
                    fragmentManager.h = null;
                }
                return;
            }
            default:
                return;
        }
    }

    public final void handleOnBackStarted() {}

    /**
     * The launcher variant goes back in its web view while it can, and finishes the activity
     * otherwise.
     */
    @Override
    public final void handleOnBackPressed() {
        if (this.type == 0) {
            final LauncherActivity activity = (LauncherActivity) this.state;
            final WebView webView = activity.customWeb;
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                activity.finish();
            }
        }
    }

    public int type;
    public Object state;
    public boolean enabled;
    public Function0 enabledChangedCallback;

    public final CopyOnWriteArrayList callbacks;
}
