package app.launcher;

import android.webkit.WebView;

import app.tasks.UiTask;
import app.webview.UrlHandlingWebViewClient;

import com.example.gofish.LauncherActivity;

import kotlin.jvm.internal.Ref;

/**
 * Web view client that, once a page has finished loading, posts a UI task
 * with the user id held in {@code userIdRef}.
 */
public final class PageFinishedWebClient extends UrlHandlingWebViewClient {
    public PageFinishedWebClient(final LauncherActivity activity,
                                 final Ref.ObjectRef userIdRef, final ChromeInvoker onTitleMatch, final StartupInvoker onPageLoaded)
    {
        super(onTitleMatch, onPageLoaded);

        this.activity = activity;
        this.userIdRef = userIdRef;
    }

    @Override
    public final void onPageFinished(final WebView view, final String url) {
        // The superclass runs first so its page-finished handling precedes posting the task.
        super.onPageFinished(view, url);
        final String userId = (String) this.userIdRef.element;
        // The id is read when the page finishes, not when the client is built, so later updates
        // to the holder are used.
        this.activity.runOnUiThread(new UiTask(6, this.activity, userId));
    }

    public final LauncherActivity activity;
    public final Ref.ObjectRef userIdRef;
}
