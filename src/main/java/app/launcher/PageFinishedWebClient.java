package app.launcher;

import android.webkit.WebView;

import app.tasks.UiTask;
import app.webview.UrlHandlingWebViewClient;

import com.example.gofish.LauncherActivity;

import kotlin.jvm.internal.Ref;

/**
 * Web view client that, once a page has finished loading, posts a UI task
 * with the URL held in {@code here}.
 */
public final class PageFinishedWebClient extends UrlHandlingWebViewClient {
    public PageFinishedWebClient(final LauncherActivity activity,
                                 final Ref.ObjectRef urlRef, final ChromeInvoker pageNotified, final StartupInvoker pageClosed)
    {
        super(pageNotified, pageClosed);

        this.activity = activity;
        this.here = urlRef;
    }

    @Override
    public final void onPageFinished(final WebView view, final String url) {
        // The superclass runs first so its page-finished handling precedes posting the task.
        super.onPageFinished(view, url);
        final String pendingUrl = (String) this.here.element;
        // The URL is read when the page finishes, not when the client is built, so later updates
        // to here are used.
        this.activity.runOnUiThread(new UiTask(6, this.activity, pendingUrl));
    }

    public final LauncherActivity activity;
    public final Ref.ObjectRef here;
}
