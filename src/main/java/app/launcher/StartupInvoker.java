/*
 * Kotlin one-argument function whose type picks one of four actions on the argument. Type 0
 * configures a Koin application by first loading a context module filled by a type-2 instance and
 * then loading AppModules.ALL. Type 1 saves a page URL as the start URL in the activity's
 * preferences, and type 2 adds the context definition to a module. Any other type renders a
 * collection element. The receiver is cast per type, so each instance must be built with the
 * matching receiver: App, LauncherActivity, Context or a collection.
 */
package app.launcher;

import I2.z_2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.di.AppModules;
import app.preferences.AppPreferences;

import com.example.gofish.App;
import com.example.gofish.LauncherActivity;

import j0.w_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * One-argument function whose behaviour is chosen by {@code type}: starting
 * Koin, storing the start URL once, declaring the Android context module, or
 * rendering a collection element.
 */
public final class StartupInvoker implements Function1 {

    /**
     * The receiver's expected type depends on type and is not checked until invoke casts it.
     */
    public StartupInvoker(final int type, final Object receiver) {
        this.type = type;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                final h5.a_2 koinApplication = (h5.a_2) value;
                Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                final App androidContext = (App) receiver;
                Intrinsics.checkNotNullParameter(androidContext, "androidContext");
                final z_2 koin = koinApplication.a;
                final w_2 koinLogger = (w_2) koin.h;
                final m5.a_2 info = m5.a_2.INFO;
                // The init line is logged only when koinLogger.h compares at or before INFO.
                int compareTo = ((m5.a_2) koinLogger.h).compareTo(info);
                if (compareTo <= 0) {
                    koinLogger.r(info, "[init] declare Android Context");
                }

                // The context module is filled by running a type-2 instance on a fresh module,
                // then passed to koin.o with override allowed, before the application modules.
                final StartupInvoker contextDeclaration = new StartupInvoker(2, androidContext);
                final n5.a_2 contextModule = new n5.a_2(false);
                contextDeclaration.invoke(contextModule);
                koin.o(CollectionsKt.listOf(contextModule), true, false);

                final n5.a_2 appModules = AppModules.ALL;
                Intrinsics.checkNotNullParameter(appModules, "modules");
                final List modules = CollectionsKt.listOf(appModules);
                // The level is compared again for the timing decision; both branches pass the same
                // modules and the application's override flag to koin.o, and the first one also
                // measures elapsed time and counts definitions.
                int levelCompare = ((m5.a_2) koinLogger.h).compareTo(info);
                final boolean allowOverride = koinApplication.b;
                if (levelCompare <= 0) {
                    final long mark = System.nanoTime() - U4.d_2.a;
                    koin.o(modules, allowOverride, false);
                    final long duration = U4.e_2.a(mark);
                    int definitionCount = ((ConcurrentHashMap) ((C0.c_2) koin.k).j).size();
                    Intrinsics.checkNotNullParameter("Started " + definitionCount + " definitions in "
                            + U4.a_2.c(duration, U4.c_2.MICROSECONDS) / 1000.0 + " ms", "msg");
                } else {
                    koin.o(modules, allowOverride, false);
                }
                return unit;
            }
            case 1: {
                final String pageUrl = (String) value;
                final LauncherActivity activity = (LauncherActivity) receiver;
                final AppPreferences appPreferences = activity.appPreferences;
                if (appPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                    throw null;
                }
                final String key = AppPreferences.KEY_START_URL;
                final String storedUrl = appPreferences.sharedPreferences.getString(key, null);
                // Writes only when no start URL is stored or the stored one is empty, so the first
                // URL passed in sets it; for example a stored "" is replaced and a stored address
                // is kept.
                if (storedUrl == null || storedUrl.length() == 0) {
                    final AppPreferences currentPreferences = activity.appPreferences;
                    if (currentPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                        throw null;
                    }
                    // A null pageUrl would be stored as the text "null".
                    final String immutableUrl = String.valueOf(pageUrl);
                    final SharedPreferences sharedPreferences = currentPreferences.sharedPreferences;
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "sharedPreferences");
                    final SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString(key, immutableUrl);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background.
                    editor.apply();
                }
                return unit;
            }
            case 2: {
                final n5.a_2 module = (n5.a_2) value;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                final Context context = (Context) receiver;
                // An Application context is registered as a singleton under Application and also
                // bound to Context; any other context is registered under Context only.
                final boolean isApplication = context instanceof Application;
                final j5.b_2 kind = j5.b_2.Singleton;
                final q5.b_2 qualifier = r5.b_2.e;
                final boolean createdAtStart = module.a;
                if (isApplication) {
                    final g5.a_2 definition = new g5.a_2(context, 0);
                    final j5.a_2 beanDefinition = new j5.a_2(qualifier, Reflection.getOrCreateKotlinClass(Application.class), definition, kind);
                    final l5.d_2 factory = new l5.d_2(beanDefinition);
                    module.a(factory);
                    // The factory is also added to module.c only when module.a is true.
                    if (createdAtStart) {
                        module.c.add(factory);
                    }
                    final KClass contextClass = Reflection.getOrCreateKotlinClass(Context.class);
                    final Object secondaryTypes = beanDefinition.e;
                    // The collection in beanDefinition.e is copied with room for one more entry
                    // and Context is appended; the Context-plus-qualifier mapping then points to
                    // the same factory, so both lookups share one definition.
                    final ArrayList list = new ArrayList<>(((Collection) secondaryTypes).size() + 1);
                    list.addAll((Collection) secondaryTypes);
                    list.add(contextClass);
                    beanDefinition.e = list;
                    final String mapping = u5.a_2.a(contextClass) + "::" + qualifier;
                    Intrinsics.checkNotNullParameter(mapping, "mapping");
                    module.d.put(mapping, factory);
                } else {
                    final g5.a_2 definition = new g5.a_2(context, 1);
                    final j5.a_2 beanDefinition = new j5.a_2(qualifier, Reflection.getOrCreateKotlinClass(Context.class), definition, kind);
                    final l5.d_2 factory = new l5.d_2(beanDefinition);
                    module.a(factory);
                    if (createdAtStart) {
                        module.c.add(factory);
                    }
                }
                return unit;
            }
            default:
                // A collection that holds itself prints "(this Collection)" instead of recursing
                // into its own string form.
                return value == (kotlin.collections.AbstractCollection) receiver ? "(this Collection)" : String.valueOf(value);
        }
    }

    public final Object receiver;
    public final int type;
}
