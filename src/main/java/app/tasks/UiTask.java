package app.tasks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.gofish.LauncherActivity;
import com.example.gofish.R;
import com.example.gofish.game.HomeActivity;

/**
 * UI step selected by mode; mode 6 leaves the launcher for the game once it is ready, and shows
 * the page otherwise.
 */
public final class UiTask implements Runnable {
    /**
     * Only mode 6 acts. The activity must then be a LauncherActivity, and value is not read.
     */
    public UiTask(final int mode, final Activity activity, final Object value) {
        this.mode = mode;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 6: {
                final LauncherActivity launcher = (LauncherActivity) this.activity;
                if (launcher.isReady) {
                    // Finishing after the start takes the launcher off the back stack, so back
                    // from the game does not return to it.
                    launcher.startActivity(new Intent(launcher, HomeActivity.class));
                    launcher.finish();
                } else {
                    // The splash makes way for the page below it.
                    launcher.findViewById(R.id.imageView2).setVisibility(View.GONE);
                }
                return;
            }
            default:
                return;
        }
    }

    public final int mode;
    public final Activity activity;
    public final Object value;
}
