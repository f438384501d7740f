/*
 * Handles both activity results that FileChooserState registers, with kind choosing the branch.
 * Kind 0 receives the chooser activity's result and turns it into a Uri list: either the returned
 * data Uri, or a Bitmap from the extras written to a JPEG temp file in the cache directory. It
 * delivers the list to the stored file callback once, then clears the callback. Any other kind
 * receives the camera permission result, and either grants video capture on the pending WebView
 * request kept by ChooserChromeClient or denies it.
 */
package app.webview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;

import com.example.gofish.LauncherActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import util.Coroutines;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public final class ChooserResultCallback implements ActivityResultCallback {

    /**
     * Kind 0 expects an ActivityResult and any other kind a Boolean. FileChooserState passes 0 for
     * the chooser launcher and 1 for the permission launcher.
     */
    public final int kind;
    public final FileChooserState owner;

    public ChooserResultCallback(FileChooserState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        try {
            switch (kind) {
                case 0:
                    ActivityResult activityResult = (ActivityResult) result;
                    FileChooserState state = this.owner;
                    // A cancelled result or one without data takes the else branch, which sends
                    // null so the WebView knows the chooser closed.
                    if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null) {
                        Intent intent = activityResult.getData();
                        if (intent != null) {
                            Uri data = intent.getData();
                            ArrayList uris = new ArrayList();
                            // A data Uri takes priority, and the extras are read only when it is
                            // absent, so the list holds at most one Uri.
                            if (data != null) {
                                uris.add(data);
                            } else {
                                int sdkInt = Build.VERSION.SDK_INT;
                                String key = (String) state.extrasKey;
                                Bitmap bitmap;
                                // From API 33 the typed getParcelable is used. Older releases use
                                // the untyped get and keep the value only if it is a Bitmap, so a
                                // value of any other type counts as no image.
                                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                                    Bundle extras = intent.getExtras();
                                    if (extras != null) {
                                        bitmap = extras.getParcelable(key, Bitmap.class);
                                    } else {
                                        bitmap = null;
                                    }
                                } else {
                                    BaseBundle extras = intent.getExtras();
                                    Object value;
                                    if (extras != null) {
                                        value = extras.get(key);
                                    } else {
                                        value = null;
                                    }
                                    if (value instanceof Bitmap) {
                                        bitmap = (Bitmap) value;
                                    } else {
                                        bitmap = null;
                                    }
                                }
                                if (bitmap != null) {
                                    // The cast requires the state built by the LauncherActivity
                                    // constructor. The other constructor stores an application
                                    // context here.
                                    File cacheDir = ((LauncherActivity) state.context).getCacheDir();
                                    File file = File.createTempFile((String) state.tempFilePrefix, (String) state.tempFileSuffix, cacheDir);
                                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                    // Quality 100 is the top JPEG setting. The whole encoded image
                                    // is held as a byte array before it is written.
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                                    byte[] bytes = byteArrayOutputStream.toByteArray();
                                    FileOutputStream fileStream = new FileOutputStream(file);
                                    // If the write throws, the stream is closed with that cause
                                    // attached and the error is rethrown. On success it is closed
                                    // with null.
                                    try {
                                        fileStream.write(bytes);
                                    } catch (Throwable e) {
                                        try {
                                            throw e;
                                        } finally {
                                            Coroutines.closeFinally(fileStream, e);
                                        }
                                    }
                                    Coroutines.closeFinally(fileStream, null);
                                    // The temp file's file Uri is what the page receives as the
                                    // chosen file.
                                    Uri fileUri = Uri.fromFile(file);
                                    uris.add(fileUri);
                                }
                            }
                            // When neither a data Uri nor a Bitmap was found, an empty array is
                            // delivered, not null.
                            ValueCallback valueCallback = (ValueCallback) state.fileCallback;
                            if (valueCallback != null) {
                                valueCallback.onReceiveValue(uris.toArray(new Uri[0]));
                            }
                            // Cleared so that a later result cannot call the same callback a
                            // second time.
                            state.fileCallback = null;
                        }
                    } else {
                        ValueCallback valueCallback = (ValueCallback) state.fileCallback;
                        if (valueCallback != null) {
                            valueCallback.onReceiveValue(null);
                        }
                        state.fileCallback = null;
                    }
                    return;
                default:
                    Boolean granted = (Boolean) result;
                    if (granted.booleanValue()) {
                        PermissionRequest pendingRequest = ((ChooserChromeClient) this.owner.chromeClient).pendingRequest;
                        if (pendingRequest != null) {
                            String[] resources = pendingRequest.getResources();
                            // A null resource list is treated as empty, so nothing is granted.
                            if (resources == null) {
                                resources = new String[0];
                            }
                            // Only video capture is granted, at most once; other resources the
                            // page asked for are left unanswered.
                            for (String resource : resources) {
                                if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                                    pendingRequest.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
                                    break;
                                }
                            }
                        }
                    } else {
                        PermissionRequest pendingRequest = ((ChooserChromeClient) this.owner.chromeClient).pendingRequest;
                        if (pendingRequest != null) {
                            // Denying answers the request so the page does not wait on it.
                            pendingRequest.deny();
                        }
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as IOException from creating or writing the temp file,
            // leave this method unchanged even though it cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so any Throwable is thrown as is. The return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
