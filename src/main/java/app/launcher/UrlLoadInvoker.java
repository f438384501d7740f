package app.launcher;

import app.tasks.UiTask;

import com.example.gofish.LauncherActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Marks the activity ready and posts a UI task with the user id held in
 * {@code userIdRef}.
 */
public final class UrlLoadInvoker implements Function0 {

    public UrlLoadInvoker(final LauncherActivity activity, final Ref.ObjectRef userIdRef) {
        this.activity = activity;
        this.userIdRef = userIdRef;
    }

    @Override
    public final Object invoke() {
        final LauncherActivity launcher = this.activity;
        // The flag is set before posting, so it is already true when the UI task runs.
        launcher.isReady = true;
        final String userId = (String) this.userIdRef.element;
        launcher.runOnUiThread(new UiTask(6, launcher, userId));
        return Unit.INSTANCE;
    }

    public final LauncherActivity activity;
    public final Ref.ObjectRef userIdRef;
}
