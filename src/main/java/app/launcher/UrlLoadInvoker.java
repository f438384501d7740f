package app.launcher;

import app.tasks.UiTask;

import com.example.gofish.LauncherActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Marks the activity's pending flag and posts a UI task with the URL held in
 * {@code here}.
 */
public final class UrlLoadInvoker implements Function0 {

    public UrlLoadInvoker(final LauncherActivity activity, final Ref.ObjectRef pB) {
        this.activity = activity;
        this.here = pB;
    }

    @Override
    public final Object invoke() {
        final LauncherActivity h2 = this.activity;
        // The flag is set before posting, so it is already true when the UI task runs.
        h2.isReady = true;
        final String pendingUrl = (String) this.here.element;
        h2.runOnUiThread(new UiTask(6, h2, pendingUrl));
        return Unit.INSTANCE;
    }

    public final LauncherActivity activity;
    public final Ref.ObjectRef here;
}
