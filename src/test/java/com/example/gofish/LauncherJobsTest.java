package com.example.gofish;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import app.preferences.AppPreferences;
import app.webview.UrlHandlingWebViewClient;

import com.example.gofish.game.HomeActivity;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class LauncherJobsTest {
    @After
    public void stopKoin() {
        // Same reset as in AppTest, so each test's application can start Koin again.
        i5.a_2.b = null;
    }

    private static LauncherActivity launch(String storedStartUrl) {
        // Null leaves the start URL unset. commit writes synchronously, so the activity created
        // next reads the value.
        if (storedStartUrl != null) {
            new AppPreferences(RuntimeEnvironment.getApplication()).sharedPreferences
                    .edit().putString(AppPreferences.KEY_START_URL, storedStartUrl).commit();
        }
        // setup runs create through resume, which schedules the loading delay.
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    private static void idle() {
        // 2 s passes LOADING_DELAY_MS (1500 ms), so the delayed block has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Ready, HomeActivity started and the launcher finishing: what UiTask mode 6 does when the
     * launcher is ready.
     */
    private static void assertOpensHome(LauncherActivity activity) {
        assertTrue(activity.isReady);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storedStartUrlIsLoadedAfterTheDelay() {
        LauncherActivity activity = launch("https://example.com/start");
        // Nothing is loaded before the delay runs.
        assertNull(shadowOf(activity.customWeb).getLastLoadedUrl());
        idle();
        assertEquals("https://example.com/start", shadowOf(activity.customWeb).getLastLoadedUrl());
        // Loading the page does not by itself make the launcher ready.
        assertFalse(activity.isReady);
    }

    @Test
    public void withoutStartUrlTheGameOpens() {
        // No stored start URL: after the delay the launcher opens the game.
        LauncherActivity activity = launch(null);
        idle();
        assertOpensHome(activity);
    }

    @Test
    public void pageFinishedShowsThePageOrOpensTheGame() {
        LauncherActivity activity = launch("https://example.com/start");
        WebViewClient client = shadowOf(activity.customWeb).getWebViewClient();
        // No page title yet: the splash makes way for the page.
        client.onPageFinished(activity.customWeb, "https://example.com/start");
        assertEquals(View.GONE, activity.findViewById(R.id.imageView2).getVisibility());
        assertFalse(activity.isReady);
        // A titled page holds the (hidden, here empty) title marker: the launcher is ready.
        idle();
        // The same event after the delay now leads to the game.
        client.onPageFinished(activity.customWeb, "https://example.com/start");
        assertOpensHome(activity);
    }

    @Test
    public void pageAddressIsStoredOnlyWhenNoneIs() {
        LauncherActivity activity = launch(null);
        UrlHandlingWebViewClient client = (UrlHandlingWebViewClient) shadowOf(activity.customWeb).getWebViewClient();
        // The first address is stored, and the second must leave it unchanged.
        client.onPageLoaded.invoke("https://example.com/first");
        client.onPageLoaded.invoke("https://example.com/second");
        assertEquals("https://example.com/first",
                activity.appPreferences.sharedPreferences.getString(AppPreferences.KEY_START_URL, null));
    }

    @Test
    public void linkIsHandedToTheFallbackAddress() {
        LauncherActivity activity = launch(null);
        // Built by hand, since the test has no real navigation to supply a request.
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://example.com/link"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        // True means the web view does not load the link itself.
        assertTrue(shadowOf(activity.customWeb).getWebViewClient().shouldOverrideUrlLoading(activity.customWeb, request));
        // With the hidden strings empty, every link matches the first app marker, whose package
        // is not installed: the install address (empty prefix and package) is opened.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("", started.getAction());
        assertEquals(Uri.parse(""), started.getData());
    }

    /**
     * Asks for video and audio; grant records what the launcher passes on.
     */
    private static final class Request extends PermissionRequest {
        String[] granted;

        public Uri getOrigin() { return Uri.parse("https://example.com"); }
        public String[] getResources() { return new String[] {RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE}; }
        /**
         * The array is kept so the test can see which resources were allowed.
         */
        public void grant(String[] resources) { granted = resources; }
        public void deny() {}
    }

    /**
     * The launcher must have asked for CAMERA alone. The answer returns through
     * onRequestPermissionsResult with the same request code.
     */
    private static void answerCamera(Activity activity, boolean granted) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void cameraRequestIsGrantedOnlyWithPermission() {
        LauncherActivity activity = launch(null);
        Request refused = new Request();
        activity.customChromeClient.onPermissionRequest(refused);
        answerCamera(activity, false);
        // With the camera refused, grant is never called.
        assertNull(refused.granted);

        Request allowed = new Request();
        activity.customChromeClient.onPermissionRequest(allowed);
        answerCamera(activity, true);
        // Only video is granted, although audio was requested too.
        assertArrayEquals(new String[] {PermissionRequest.RESOURCE_VIDEO_CAPTURE}, allowed.granted);
    }

    @Test
    public void fileChooserHandsThePickOrNullToThePage() {
        LauncherActivity activity = launch(null);
        // An array cell, so the lambda can write the result.
        Uri[][] received = new Uri[1][];
        ValueCallback<Uri[]> callback = value -> received[0] = value;

        // Null chooser parameters: the launcher builds its own intents.
        activity.customChromeClient.onShowFileChooser(activity.customWeb, callback, null);
        answerCamera(activity, true);
        // With the camera allowed, a chooser wraps the pick intent and offers image capture as an
        // initial intent.
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Intent camera = (Intent) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        Uri picked = Uri.parse("content://media/external/images/1");
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The picked URI reaches the page as a one-element array.
        assertArrayEquals(new Uri[] {picked}, received[0]);

        activity.customChromeClient.onShowFileChooser(activity.customWeb, callback, null);
        answerCamera(activity, false);
        // Camera refused: a plain pick intent, no chooser.
        Intent plain = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, plain.getAction());
        shadowOf(activity).receiveResult(plain, Activity.RESULT_CANCELED, null);
        // A cancelled pick hands null to the page.
        assertNull(received[0]);

        // A camera that saves the photo itself answers OK with no intent.
        received[0] = new Uri[0];
        // received was set non-null just above, so the null checked below shows the callback ran.
        activity.customChromeClient.onShowFileChooser(activity.customWeb, callback, null);
        answerCamera(activity, true);
        Intent photo = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(photo, Activity.RESULT_OK, null);
        assertNull(received[0]);
    }

    @Test
    public void backGoesBackInTheWebViewThenFinishes() {
        LauncherActivity activity = launch(null);
        ShadowWebView web = shadowOf(activity.customWeb);
        // The shadow controls canGoBack, so both back paths can be driven.
        web.setCanGoBack(true);
        activity.getOnBackPressedDispatcher().onBackPressed();
        // One step back in the page, and the activity stays.
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        web.setCanGoBack(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        // With no history left, back finishes the launcher.
        assertTrue(activity.isFinishing());
    }
}
