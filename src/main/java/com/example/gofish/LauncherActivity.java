package com.example.gofish;

import G0.f_2;

import L4.n_2;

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

import W4.H_2;
import W4.p0_2;
import W4.z_2;

import a0.K_2;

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

import androidx.lifecycle.p_2;
import androidx.lifecycle.w_2;

import b5.o_2;

import f.g;

import i.i_2;

import com.example.gofish.web.CustomWeb;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import x4.j;

public final class LauncherActivity extends i_2 {
    public CustomWeb customWeb;
    public ChooserChromeClient customChromeClient;
    public FileChooserState fileChooserHandler;
    public AppPreferences appPreferences;
    public boolean isReady;
    public final j viewModelLazy;
    public final g resultLauncher;
    public final g uploadLauncher;
    public final g fileLauncher;

    /**
     * Launchers are registered in the constructor, before the activity is created, because that
     * must happen early.
     */
    public LauncherActivity() {
        ViewModelInvoker viewModelInitializer = new ViewModelInvoker(this);
        x4.h_2 uninitialized = x4.h_2.a;
        j lazy = new j();
        lazy.h = viewModelInitializer;
        lazy.i = uninitialized;
        viewModelLazy = lazy;
        // The viewmodel lazy starts uninitialized and builds its value only on first access.
        resultLauncher = m(new K_2(2), new C2.g(5));
        uploadLauncher = m(new K_2(2), new PermissionResultHandler(this, 0));
        fileLauncher = m(new K_2(2), new PermissionResultHandler(this, 1));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle bundle) {
        // This runs before super.onCreate so the window flag is set before the content view is
        // attached.
        n2.b_2.N(this.getWindow(), true);
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_launcher);

        ImageView splashImageView = findViewById(R.id.imageView2);
        // The splash view may be absent in some layouts, so the animation is skipped then.
        if (splashImageView != null) {
            Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
            splashImageView.startAnimation(fadeInAnimation);
        }

        this.customWeb = findViewById(R.id.custom_web);
        this.appPreferences = new AppPreferences(this);
        n_2 uniqueId = new n_2(0);
        uniqueId.h = appPreferences.sharedPreferences.getString(AppPreferences.USER_ID_KEY, null);
        // The user id is generated once and persisted, so later launches reuse the same value.
        if (uniqueId.h == null) {
            String generatedId = UUID.randomUUID().toString();
            uniqueId.h = generatedId;
            SharedPreferences sharedPreferences = appPreferences.sharedPreferences;
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString(AppPreferences.USER_ID_KEY, generatedId);
            // apply writes asynchronously; the in-memory id is already set, so the current launch
            // does not wait for it.
            editor.apply();
        }
        this.i().a(this, new BackPressHandler(this));
        WebView webView = customWeb;
        webView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        android.webkit.CookieManager.getInstance().setAcceptCookie(true);
        android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webView.setSaveEnabled(true);
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        int sdkInt = Build.VERSION.SDK_INT;
        int autofillFlag = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS;
        webView.setImportantForAutofill(autofillFlag);
        WebSettings webSettings = webView.getSettings();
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
        webSettings.setSupportMultipleWindows(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Saving form data is only requested on API level 27 and below.
        if (sdkInt <= 27) {
            webSettings.setSaveFormData(true);
        }
        this.customChromeClient = new ChooserChromeClient();
        ChooserChromeClient chromeClient = customChromeClient;
        // The chrome client needs the permission launcher before the file chooser state wraps it.
        chromeClient.permissionLauncher = uploadLauncher;
        this.fileChooserHandler = new FileChooserState(this, chromeClient, fileLauncher);
        webView.setWebChromeClient(customChromeClient);
        WebView targetWebView = customWeb;
        ChromeInvoker onPageFinishedAction = new ChromeInvoker(this, 0);
        StartupInvoker onSystemInitAction = new StartupInvoker(1, this);
        // The page-finished client gets the same id holder, so it sees the generated or stored id.
        targetWebView.setWebViewClient(new PageFinishedWebClient(this, uniqueId, onPageFinishedAction, onSystemInitAction));
        // Get or lazily create the lifecycle-bound coroutine scope.
        w_2 lifecycle = h;
        p_2 scope;
        // This loop retries until a scope is read or installed, so concurrent callers share one
        // scope.
        findScope:
        while (true) {
            K2.c_2 scopeRefHolder = lifecycle.a;
            scope = (p_2) ((AtomicReference) scopeRefHolder.i).get();
            if (scope != null) {
                break;
            }
            p0_2 job = new p0_2(null);
            d5.e_2 defaultDispatcher = H_2.a;
            B4.i_2 context = f_2.B(job, o_2.a.m);
            scope = new p_2(lifecycle, context);
            AtomicReference scopeRef = (AtomicReference) scopeRefHolder.i;
            do {
                // Only the caller that wins the compare-and-set starts the lifecycle observer
                // coroutine; losers reread the stored scope.
                if (scopeRef.compareAndSet(null, scope)) {
                    d5.e_2 dispatcher = H_2.a;
                    z_2.l(scope, o_2.a.m, new androidx.lifecycle.o_2(scope, null), 2);
                    break findScope;
                }
            } while (scopeRef.get() == null);
        }
        // This runs after the scope exists, so the loading delay is cancelled with the lifecycle.
        z_2.l(scope, null, new LoadingDelayHelper(this, uniqueId, null), 3);
    }
}
