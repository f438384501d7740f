package com.example.gofish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.webkit.WebView;


import app.preferences.AppPreferences;
import app.webview.WebViewModel;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @After
    public void stopKoin() {
        // Resets i5.a_2.b so the next test's application start does not throw the already-started
        // error.
        i5.a_2.b = null;
    }

    @Test
    public void onCreateStartsKoinWithContextAndAppModulesOnce() {
        App app = (App) RuntimeEnvironment.getApplication();
        // The root scope must hold the App as its Context for the model definition to resolve.
        t5.a_2 rootScope = ((r5.b_2) i5.a_2.b.j).d;
        assertSame(app, rootScope.a(Reflection.getOrCreateKotlinClass(Context.class)));
        // Resolves through AppModules.invoke, which needs the Context found above.
        assertTrue(rootScope.a(Reflection.getOrCreateKotlinClass(WebViewModel.class)) instanceof WebViewModel);

        // A second onCreate must fail, which shows the app starts Koin only once.
        I2.x_2 thrown = assertThrows(I2.x_2.class, app::onCreate);
        assertEquals("A Koin Application has already been started", thrown.getMessage());
    }

    @Test
    public void launcherShowsSplashAndWebAndKeepsItsUserId() {
        LauncherActivity first = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertNotNull(first.findViewById(R.id.imageView2));
        assertTrue(first.findViewById(R.id.custom_web) instanceof WebView);
        // The launcher stores a user id on its first start.
        String userId = first.appPreferences.sharedPreferences.getString(AppPreferences.USER_ID_KEY, null);
        assertNotNull(userId);

        // A second launcher reads the same preferences file and must keep the id already stored.
        LauncherActivity second = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(userId, second.appPreferences.sharedPreferences.getString(AppPreferences.USER_ID_KEY, null));
    }
}
