/*
 * Hosts the app's full-screen web view behind a fading splash image. onCreate loads or creates a
 * persistent random user ID, turns on cookies and broad WebSettings, and wires a chrome client
 * whose permission and file-chooser requests go through launchers registered at construction. The
 * same ID holder is handed both to PageFinishedWebClient, along with two invoker callbacks, and to
 * a lifecycle-bound LoadingDelayHelper coroutine, so both read one shared value.
 */
package com.example.gofish;

import app.launcher.BackPressHandler;
import app.launcher.ChromeInvoker;
import app.launcher.LoadingDelayHelper;
import app.launcher.PageFinishedWebClient;
import app.launcher.PermissionResultHandler;
import app.launcher.StartupInvoker;
import app.launcher.ViewModelInvoker;

import app.preferences.AppPreferences;

import app.webview.ChooserChromeClient;
import app.webview.FileChooserState;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.example.gofish.web.CustomWeb;

import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LauncherActivity extends AppCompatActivity {
    /**
     * Assigned from the layout in onCreate and null before then; CustomWeb is used directly as a
     * WebView.
     */
    public CustomWeb customWeb;
    public ChooserChromeClient customChromeClient;
    /**
     * Built after customChromeClient because it takes that client together with fileLauncher.
     */
    public FileChooserState fileChooserHandler;
    public AppPreferences appPreferences;
    public boolean isReady;
    /**
     * Created on first access through ViewModelInvoker, not when the activity is constructed.
     */
    public final Lazy viewModelLazy;
    public final ActivityResultLauncher resultLauncher;
    public final ActivityResultLauncher uploadLauncher;
    public final ActivityResultLauncher fileLauncher;

    public LauncherActivity() {
        ViewModelInvoker viewModelInitializer = new ViewModelInvoker(this);
        viewModelLazy = LazyKt.lazy(viewModelInitializer);
        // Each launcher requests one runtime permission. Registering them in the constructor,
        // before the activity reaches STARTED, is what the result API requires; registering later
        // would throw.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new C2.g(5));
        // Results for uploadLauncher and fileLauncher go to PermissionResultHandler in modes 0 and
        // 1, which is how the handler tells the two requests apart.
        uploadLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultHandler(this, 0));
        fileLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultHandler(this, 1));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle bundle) {
        // Passing true keeps content laid out inside the system bars instead of drawing behind
        // them.
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), true);
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_launcher);

        // The splash image may be absent from the layout, and the fade-in runs only when it is
        // found.
        ImageView splashImageView = findViewById(R.id.imageView2);
        if (splashImageView != null) {
            Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
            splashImageView.startAnimation(fadeInAnimation);
        }

        this.customWeb = findViewById(R.id.custom_web);
        this.appPreferences = new AppPreferences(this);
        // A Ref.ObjectRef is one mutable holder, so the web client and the coroutine share the ID
        // rather than each getting its own copy.
        Ref.ObjectRef uniqueId = new Ref.ObjectRef();
        uniqueId.element = appPreferences.sharedPreferences.getString(AppPreferences.USER_ID_KEY, null);
        // On first launch, or after preferences are cleared, a random UUID is saved with apply(),
        // which updates memory at once and writes to disk asynchronously.
        if (uniqueId.element == null) {
            String generatedId = UUID.randomUUID().toString();
            uniqueId.element = generatedId;
            SharedPreferences sharedPreferences = appPreferences.sharedPreferences;
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(AppPreferences.USER_ID_KEY, generatedId);
            editor.apply();
        }
        // Tied to this activity's lifecycle, so the back handler is active only while the activity
        // is at least STARTED.
        this.getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this));
        WebView webView = customWeb;
        webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        android.webkit.CookieManager.getInstance().setAcceptCookie(true);
        // Third-party cookies must be enabled per WebView, because the global accept flag does not
        // cover them.
        android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webView.setSaveEnabled(true);
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        int sdkInt = Build.VERSION.SDK_INT;
        // Autofill is switched off for the web view and for everything inside it.
        webView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        WebSettings webSettings = webView.getSettings();
        // Lets an HTTPS page load some insecure subresources, following WebView's own
        // compatibility rules.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowContentAccess(true);
        // With multiple windows off, window.open and target=_blank links load in this same web
        // view.
        webSettings.setSupportMultipleWindows(false);
        // Pinch zoom stays available, while the on-screen zoom buttons are hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // setSaveFormData is deprecated from API 26, so it is only called on API 27 and below.
        if (sdkInt <= Build.VERSION_CODES.O_MR1) {
            webSettings.setSaveFormData(true);
        }
        // The chrome client receives uploadLauncher for its permission prompts.
        this.customChromeClient = new ChooserChromeClient();
        ChooserChromeClient chromeClient = customChromeClient;
        chromeClient.permissionLauncher = uploadLauncher;
        this.fileChooserHandler = new FileChooserState(this, chromeClient, fileLauncher);
        webView.setWebChromeClient(customChromeClient);
        // These two invoker modes, together with the shared ID holder, are the callbacks handed to
        // the web client.
        ChromeInvoker onTitleMatch = new ChromeInvoker(this, 0);
        StartupInvoker onPageLoaded = new StartupInvoker(1, this);
        webView.setWebViewClient(new PageFinishedWebClient(this, uniqueId, onTitleMatch, onPageLoaded));
        // Get or lazily create the lifecycle-bound coroutine scope.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // Because it is launched in the lifecycle scope, the helper is cancelled when the activity
        // is destroyed; it also reads the same ID holder.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadingDelayHelper(this, uniqueId, null));
    }
}
