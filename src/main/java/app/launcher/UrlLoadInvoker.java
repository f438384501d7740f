package app.launcher;

import L4.n_2;

import app.tasks.UiTask;

import com.example.gofish.LauncherActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Marks the activity's pending flag and posts a UI task with the URL held in
 * {@code here}.
 */
public final class UrlLoadInvoker implements Function0 {

    public UrlLoadInvoker(final LauncherActivity activity, final n_2 pB) {
        this.activity = activity;
        this.here = pB;
    }

    @Override
    public final Object invoke() {
        final LauncherActivity h2 = this.activity;
        // The flag is set before posting, so it is already true when the UI task runs.
        h2.isReady = true;
        final String pendingUrl = (String) this.here.h;
        h2.runOnUiThread(new UiTask(6, h2, pendingUrl));
        return Unit.INSTANCE;
    }

    public final LauncherActivity activity;
    public final n_2 here;
}
