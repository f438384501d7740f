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
    public PermissionResultHandler(final LauncherActivity activity, final int i) {
        this.state = i;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(final Object o1) {
        final LauncherActivity activity = this.activity;
        final int state = this.state;
        // Unboxing throws if the result is null.
        final boolean granted = (Boolean) o1;
        switch (state) {
            case 0:
                // State 0 grants every resource the pending page request asked for; on denial the
                // request is left unanswered.
                if (granted) {
                    final ChooserChromeClient chooserChromeClient1 = activity.customChromeClient;
                    if (chooserChromeClient1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customChromeClient");
                        throw null;
                    }
                    final PermissionRequest request = chooserChromeClient1.pendingRequest;
                    if (request != null) {
                        final String[] resources = request.getResources();
                        // A null resource array is granted as an empty one.
                        request.grant(resources == null ? new String[0] : resources);
                    }
                }
                return;
            default:
                // With permission the picker offers camera capture as an extra chooser option;
                // without it only the gallery picker opens.
                if (granted) {
                    final FileChooserState chooserState = activity.fileChooserHandler;
                    if (chooserState == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resHandler");
                        throw null;
                    }
                    final Intent intent0 = new Intent("android.intent.action.PICK");
                    intent0.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    final Intent[] array = new Intent[] { new Intent("android.media.action.IMAGE_CAPTURE") };
                    final Intent chooser = Intent.createChooser(intent0, (String) chooserState.extraValue);
                    chooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) array);
                    ((ActivityResultLauncher) chooserState.chooserLauncher).launch(chooser);
                } else {
                    final FileChooserState chooserState = activity.fileChooserHandler;
                    if (chooserState == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resHandler");
                        throw null;
                    }
                    final Intent intent2 = new Intent("android.intent.action.PICK");
                    intent2.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    ((ActivityResultLauncher) chooserState.chooserLauncher).launch(intent2);
                }
                return;
        }
    }

    public final int state;
    public final LauncherActivity activity;
}
