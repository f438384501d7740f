/*
 * WebView client that decides for each navigation whether a URL loads in the WebView or goes to
 * another app, and reports finished pages. shouldOverrideUrlLoading saves the view's context and
 * asks shouldOpenExternally. That method keeps URLs that have an in-app prefix and no external
 * marker. Otherwise it builds an Intent from the URL's form, wraps it in a titled chooser and
 * starts it, or opens an install page when the matching package is absent. onPageFinished calls
 * one of two callbacks depending on the page title.
 */
package app.webview;

import app.launcher.ChromeInvoker;
import app.launcher.StartupInvoker;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import util.Coroutines;

public abstract class UrlHandlingWebViewClient extends WebViewClient {

    /**
     * These matching strings are built once at class load by Coroutines.decode. Every startsWith
     * and contains call below passes false for ignoreCase, so all matching is case-sensitive.
     */
    public static final String titleMarker = Coroutines.decode("");
    public static final String inAppPrefix = Coroutines.decode("");
    public static final String inAppPrefixAlt = Coroutines.decode("");
    public static final String externalMarker = Coroutines.decode("");
    public static final String externalPrefixOne = Coroutines.decode("");
    public static final String externalPrefixTwo = Coroutines.decode("");
    public static final String externalPrefixThree = Coroutines.decode("");
    public static final String externalPrefixFour = Coroutines.decode("");
    public static final String externalPrefixFive = Coroutines.decode("");
    public static final String externalPrefixSix = Coroutines.decode("");
    public static final String extraPrefix = Coroutines.decode("");
    public static final String intentMarker = Coroutines.decode("");
    public static final String intentMarkerAlt = Coroutines.decode("");
    public static final String dataIntentPrefix = Coroutines.decode("");
    public static final String appMarkerOne = Coroutines.decode("");
    public static final String appMarkerTwo = Coroutines.decode("");
    public static final String appMarkerThree = Coroutines.decode("");
    public static final String appMarkerFour = Coroutines.decode("");
    public static final String appMarkerFive = Coroutines.decode("");
    public static final String appMarkerSix = Coroutines.decode("");
    public static final String extraIntentAction = Coroutines.decode("");
    public static final String extraIntentType = Coroutines.decode("");
    public static final String extraIntentKey = Coroutines.decode("");
    public static final String uriAction = Coroutines.decode("");
    public static final String dataIntentAction = Coroutines.decode("");
    public static final String chooserTitle1 = Coroutines.decode("");
    public static final String chooserTitle2 = Coroutines.decode("");
    public static final String chooserTitle3 = Coroutines.decode("");
    public static final String chooserTitle4 = Coroutines.decode("");
    public static final String chooserTitle5 = Coroutines.decode("");
    public static final String chooserTitle6 = Coroutines.decode("");
    public static final String chooserTitle7 = Coroutines.decode("");
    public static final String chooserTitle8 = Coroutines.decode("");
    public static final String chooserTitle9 = Coroutines.decode("");
    public static final String installUrlPrefix = Coroutines.decode("");
    public static final String fallbackUrlPrefix = Coroutines.decode("");
    public static final String packageOne = Coroutines.decode("");
    public static final String packageTwo = Coroutines.decode("");
    public static final String packageThree = Coroutines.decode("");
    public static final String packageFour = Coroutines.decode("");
    public static final String packageFive = Coroutines.decode("");
    public static final String packageSix = Coroutines.decode("");
    /**
     * Overwritten on each shouldOverrideUrlLoading call. shouldOpenExternally, isAppInstalled and
     * openFallbackUrl all read it, so that call must come first.
     */
    public Context context;
    /**
     * onTitleMatch runs when the finished page's title contains titleMarker. Otherwise
     * onPageLoaded receives the URL.
     */
    public final ChromeInvoker onTitleMatch;
    public final StartupInvoker onPageLoaded;

    public UrlHandlingWebViewClient(ChromeInvoker chromeInvoker, StartupInvoker startupInvoker) {
        this.onTitleMatch = chromeInvoker;
        this.onPageLoaded = startupInvoker;
    }

    // Returns false when the URL should stay in the WebView; otherwise hands it to another app.
    public final boolean shouldOpenExternally(String str) {
        try {
            // A URL with either in-app prefix stays in the WebView unless it also contains
            // externalMarker or starts with one of the external prefixes. A URL with neither
            // in-app prefix always goes external.
            if (StringsKt.startsWith(str, inAppPrefix, false) || StringsKt.startsWith(str, inAppPrefixAlt, false)) {
                if (!StringsKt.contains(str, externalMarker, false)
                    && !StringsKt.startsWith(str, externalPrefixOne, false)
                    && !StringsKt.startsWith(str, externalPrefixTwo, false)
                    && !StringsKt.startsWith(str, externalPrefixOne, false)
                    && !StringsKt.startsWith(str, externalPrefixThree, false)
                    && !StringsKt.startsWith(str, externalPrefixFour, false)
                    && !StringsKt.startsWith(str, externalPrefixFive, false)
                    && !StringsKt.startsWith(str, externalPrefixSix, false)) {
                    return false;
                }
            }
            Intent targetIntent;
            // The Intent form is picked by the first test that matches. The tests are: starts with
            // extraPrefix; starts with externalMarker (uriAction on the parsed Uri); starts with
            // dataIntentPrefix; contains neither intent marker (uriAction again). Anything else is
            // parsed as an intent-scheme URI.
            if (StringsKt.startsWith(str, extraPrefix, false)) {
                targetIntent = new Intent(extraIntentAction);
                targetIntent.setType(extraIntentType);
                // The inner test repeats the outer one, so the prefix is always stripped. The rest
                // is passed as a one-element String array extra.
                String scheme = str;
                if (StringsKt.startsWith(str, extraPrefix, false)) {
                    scheme = str.substring(extraPrefix.length());
                }
                targetIntent.putExtra(extraIntentKey, new String[]{scheme});
            } else if (StringsKt.startsWith(str, externalMarker, false)) {
                targetIntent = new Intent(uriAction, Uri.parse(str));
            } else if (StringsKt.startsWith(str, dataIntentPrefix, false)) {
                targetIntent = new Intent(dataIntentAction);
                targetIntent.setData(Uri.parse(str));
            } else if (!StringsKt.contains(str, intentMarker, false) && !StringsKt.contains(str, intentMarkerAlt, false)) {
                targetIntent = new Intent(uriAction, Uri.parse(str));
            } else {
                // parseUri can throw URISyntaxException, which the outer catch rethrows unchecked.
                targetIntent = Intent.parseUri(str, Intent.URI_INTENT_SCHEME);
                Intrinsics.checkNotNull(targetIntent);
                // Adding CATEGORY_BROWSABLE and clearing component and selector limit the parsed
                // intent to activities that accept browsable links, rather than a target named
                // inside the URL.
                targetIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                targetIntent.setComponent(null);
                targetIntent.setSelector(null);
            }
            // The title comes from the first test that matches, with app markers checked before
            // prefixes. For example, a URL containing appMarkerTwo that also starts with
            // extraPrefix gets chooserTitle2.
            Intent intent = Intent.createChooser(
                targetIntent,
                StringsKt.contains(str, appMarkerOne, false) ? chooserTitle1
                    : StringsKt.contains(str, appMarkerTwo, false) ? chooserTitle2
                    : StringsKt.contains(str, appMarkerThree, false) ? chooserTitle3
                    : StringsKt.contains(str, appMarkerFour, false) ? chooserTitle4
                    : StringsKt.contains(str, appMarkerFive, false) ? chooserTitle5
                    : StringsKt.contains(str, appMarkerSix, false) ? chooserTitle6
                    : StringsKt.startsWith(str, extraPrefix, false) ? chooserTitle7
                    : StringsKt.startsWith(str, dataIntentPrefix, false) ? chooserTitle8
                    : chooserTitle9);
            // The app markers are checked in the same order as for the title. With a marker
            // present, the chooser starts only if the paired package is installed; otherwise the
            // install page for that package opens instead.
            if (StringsKt.contains(str, appMarkerOne, false)) {
                if (isAppInstalled(packageOne)) {
                    this.context.startActivity(intent);
                } else {
                    openFallbackUrl(packageOne);
                }
            } else if (StringsKt.contains(str, appMarkerTwo, false)) {
                if (isAppInstalled(packageTwo)) {
                    this.context.startActivity(intent);
                } else {
                    openFallbackUrl(packageTwo);
                }
            } else if (StringsKt.contains(str, appMarkerThree, false)) {
                if (isAppInstalled(packageThree)) {
                    this.context.startActivity(intent);
                } else {
                    openFallbackUrl(packageThree);
                }
            } else if (StringsKt.contains(str, appMarkerFour, false)) {
                if (isAppInstalled(packageFour)) {
                    this.context.startActivity(intent);
                } else {
                    openFallbackUrl(packageFour);
                }
            } else if (StringsKt.contains(str, appMarkerFive, false)) {
                if (isAppInstalled(packageFive)) {
                    this.context.startActivity(intent);
                } else {
                    openFallbackUrl(packageFive);
                }
            } else if (StringsKt.contains(str, appMarkerSix, false)) {
                if (isAppInstalled(packageSix)) {
                    this.context.startActivity(intent);
                } else {
                    openFallbackUrl(packageSix);
                }
            } else {
                this.context.startActivity(intent);
            }
            // True tells the WebView not to load the URL, whether the chooser or an install page
            // was started.
            return true;
        } catch (Throwable thrown) {
            // Errors such as ActivityNotFoundException from startActivity leave unchecked.
            // shouldOverrideUrlLoading catches Exception and then keeps the URL out of the
            // WebView.
            throw sneakyThrow(thrown);
        }
    }

    public final boolean isAppInstalled(String packageName) {
        try {
            // Flags 0 requests only basic package info. NameNotFoundException is the sole signal
            // that the package is not installed.
            this.context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    public final void openFallbackUrl(String pkg) {
        try {
            // installUrlPrefix plus the package is tried first. If no activity handles it, the
            // fallbackUrlPrefix form is started, and a failure there propagates.
            this.context.startActivity(new Intent(uriAction, Uri.parse(installUrlPrefix + pkg)));
        } catch (ActivityNotFoundException unused) {
            this.context.startActivity(new Intent(uriAction, Uri.parse(fallbackUrlPrefix + pkg)));
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        CharSequence title;
        super.onPageFinished(webView, url);
        // A null view or a null title skips both callbacks.
        if (webView == null || (title = webView.getTitle()) == null) {
            return;
        }
        if (StringsKt.contains(title, titleMarker, false)) {
            this.onTitleMatch.invoke();
        } else {
            this.onPageLoaded.invoke(url);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        try {
            Context context = webView != null ? webView.getContext() : null;
            // A null view makes checkNotNull throw, and the catch turns that into true, so nothing
            // loads.
            Intrinsics.checkNotNull(context);
            this.context = context;
            // Starts false, so a null request, a null Uri or a URL handed off to another app all
            // return true and block loading. Only a URL that shouldOpenExternally keeps returns
            // false.
            boolean loadInWebView = false;
            if (webResourceRequest != null) {
                Uri requestUrl = webResourceRequest.getUrl();
                if (requestUrl != null) {
                    String url = requestUrl.toString();
                    if (url != null && !shouldOpenExternally(url)) {
                        loadInWebView = true;
                    }
                }
            }
            return !loadInWebView;
        } catch (Exception unused) {
            return true;
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
