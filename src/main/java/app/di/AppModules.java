package app.di;

import android.content.Context;

import app.preferences.AppPreferences;
import app.webview.WebViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

/**
 * The app's Koin modules; as a definition function it builds the web view model from the
 * registered Context.
 */
public final class AppModules implements Function2 {
    /**
     * The module holding the web view model definition, built once when the class loads.
     */
    public static final n5.a_2 ALL;

    static {
        final n5.a_2 module = new n5.a_2(false);
        final j5.a_2 beanDefinition = new j5.a_2(r5.b_2.e, Reflection.getOrCreateKotlinClass(WebViewModel.class), new AppModules(), j5.b_2.Factory);
        module.a(new l5.d_2(beanDefinition));
        ALL = module;
    }

    @Override
    public final Object invoke(final Object scope, final Object parameters) {
        // The Context comes from the same scope, so it must be registered there before the model
        // is asked for.
        final Context context = (Context) ((t5.a_2) scope).a(Reflection.getOrCreateKotlinClass(Context.class));
        return new WebViewModel(new AppPreferences(context));
    }
}
