/*
 * Resolves the activity's WebViewModel lazily. It reads the activity's view model store and
 * default creation extras, builds a factory from the Koin root scope, and asks a ViewModelProvider
 * for the model under a fixed key. Repeated calls on the same store therefore return the same
 * instance.
 */
package app.launcher;

import G0.n_2;

import I2.z_2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.webview.WebViewModel;

import com.example.gofish.LauncherActivity;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Resolves the {@link WebViewModel} for the activity through Koin's root scope.
 */
public final class ViewModelInvoker implements Function0 {
    public ViewModelInvoker(final LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final ComponentActivity owner = this.activity;
        final ViewModelStore store = owner.getViewModelStore();
        final CreationExtras extras = owner.getDefaultViewModelCreationExtras();
        final z_2 koin = i5.a_2.b;
        // Throws when Koin has not been started, so this must only be invoked after startup.
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        final t5.a_2 rootScope = ((r5.b_2) koin.j).d;
        final KClass modelClass = Reflection.getOrCreateKotlinClass(WebViewModel.class);
        Intrinsics.checkNotNullParameter(rootScope, "scope");
        final n_2 factory = new n_2(modelClass, rootScope, null, null);
        final ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        final String className = modelClass.getQualifiedName();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key copies ViewModelProvider's default-key format, so a model fetched elsewhere from
        // this store by plain class lookup is the same instance.
        return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), JvmClassMappingKt.getJavaClass(modelClass));
    }

    public final LauncherActivity activity;
}
