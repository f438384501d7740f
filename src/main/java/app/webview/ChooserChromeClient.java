/*
 * Chrome client that sends page permission and file-chooser requests to activity result launchers
 * wired in by FileChooserState. A camera request is kept in pendingRequest so the permission
 * result can later grant or deny it. A file chooser stores the page's callback in the shared
 * state, then launches the state's permissionLauncher with the camera permission.
 */
package app.webview;

import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;

import holder.ViewModelStoreHolder;

import kotlin.collections.ArraysKt;

public final class ChooserChromeClient extends WebChromeClient {

    /**
     * permissionLauncher and state are set by FileChooserState's LauncherActivity constructor.
     * While they are null, both requests are ignored.
     */
    public ActivityResultLauncher permissionLauncher;
    public PermissionRequest pendingRequest;
    public ViewModelStoreHolder state;

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        // Stored even when null or not asking for the camera, so the permission result always acts
        // on the latest request seen.
        pendingRequest = request;
        if (request != null) {
            String[] resources = request.getResources();
            if (ArraysKt.contains(resources, "android.webkit.resource.VIDEO_CAPTURE")) {
                ActivityResultLauncher activityResultLauncher = permissionLauncher;
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch("android.permission.CAMERA");
                }
            }
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        ViewModelStoreHolder viewModelStoreHolder = state;
        if (viewModelStoreHolder != null) {
            FileChooserState fileChooserState = (FileChooserState) viewModelStoreHolder.target;
            fileChooserState.fileCallback = filePathCallback;
            ((ActivityResultLauncher) fileChooserState.permissionLauncher).launch("android.permission.CAMERA");
        }
        // Returning true tells the WebView the chooser is handled here, so the stored callback
        // must receive a value later. When state is null, nothing is launched.
        return true;
    }
}
