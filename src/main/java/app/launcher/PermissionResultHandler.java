/*
 * Activity-result callback that receives a boolean grant result. Depending on state, it either
 * answers the web page permission request parked in the activity's chrome client or opens an image
 * chooser through the activity's file chooser state. State 0 selects the web permission path;
 * every other value selects the image path.
 */
package app.launcher;

import android.content.Intent;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.webkit.PermissionRequest;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import app.webview.ChooserChromeClient;
import app.webview.FileChooserState;

import com.example.gofish.LauncherActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a permission result: either answers the web page's pending
 * permission request or opens the image picker (with a camera option when
 * allowed).
 */
public final class PermissionResultHandler implements ActivityResultCallback {
    public PermissionResultHandler(final LauncherActivity activity, final int state) {
        // state is fixed at construction, so one handler instance always takes the same path.
        this.state = state;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(final Object result) {
        final LauncherActivity activity = this.activity;
        // Unboxing throws if the delivered result is null.
        final boolean granted = (Boolean) result;
        switch (this.state) {
            case 0:
                // On denial the pending request is neither granted nor denied here.
                if (granted) {
                    final ChooserChromeClient chromeClient = activity.customChromeClient;
                    if (chromeClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customChromeClient");
                        throw null;
                    }
                    final PermissionRequest request = chromeClient.pendingRequest;
                    if (request != null) {
                        final String[] resources = request.getResources();
                        // Grants every resource the request asked for; a null resource list
                        // becomes an empty grant.
                        request.grant(resources == null ? new String[0] : resources);
                    }
                }
                return;
            default:
                // When granted, the chooser wraps a gallery pick and offers image capture as an
                // extra initial option; when denied, the gallery pick is launched alone with no
                // capture option.
                if (granted) {
                    final FileChooserState chooserState = activity.fileChooserHandler;
                    // Both branches require fileChooserHandler to be initialized and throw
                    // otherwise.
                    if (chooserState == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fileChooserHandler");
                        throw null;
                    }
                    final Intent pickIntent = new Intent("android.intent.action.PICK");
                    pickIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    final Intent[] initialIntents = new Intent[] { new Intent("android.media.action.IMAGE_CAPTURE") };
                    final Intent chooser = Intent.createChooser(pickIntent, (String) chooserState.chooserTitle);
                    // Initial intents are listed in the chooser alongside the apps that can handle
                    // the pick intent.
                    chooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) initialIntents);
                    ((ActivityResultLauncher) chooserState.chooserLauncher).launch(chooser);
                } else {
                    final FileChooserState chooserState = activity.fileChooserHandler;
                    if (chooserState == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fileChooserHandler");
                        throw null;
                    }
                    final Intent pickIntent = new Intent("android.intent.action.PICK");
                    pickIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    ((ActivityResultLauncher) chooserState.chooserLauncher).launch(pickIntent);
                }
                return;
        }
    }

    public final int state;
    public final LauncherActivity activity;
}
