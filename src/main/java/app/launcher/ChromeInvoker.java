/*
 * Kotlin no-argument function whose action depends on type: 0 only sets the activity's ready flag,
 * and any other value reads the current value of the view model's urls holder and loads its url
 * into the activity's web view.
 */
package app.launcher;

import android.webkit.WebView;

import app.model.UrlEvent;
import app.webview.WebViewModel;

import com.example.gofish.LauncherActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Either marks the activity ready or loads the current URL from the
 * view model into the web view.
 */
public final class ChromeInvoker implements Function0 {

    public ChromeInvoker(final LauncherActivity activity, final int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.activity.isReady = true;
                return Unit.INSTANCE;
            default: {
                final LauncherActivity launcher = this.activity;
                final UrlEvent event = (UrlEvent) ((WebViewModel) launcher.viewModelLazy.getValue()).urls.getValue();
                // With no URL event yet, nothing is loaded and Unit is still returned.
                if (event != null) {
                    final String url = event.url;
                    final WebView webView = launcher.customWeb;
                    // Throws when customWeb has not been assigned yet, so this path must run after
                    // the activity creates its web view.
                    if (webView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customWeb");
                        throw null;
                    }
                    webView.loadUrl(url);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public final LauncherActivity activity;
    public final int type;
}
