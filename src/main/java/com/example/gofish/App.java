/*
 * Performs one-time process startup: under a shared lock, a fresh builder is configured by
 * StartupInvoker mode 0 and then has a.i() called.
 */
package com.example.gofish;

import I2.x_2;

import app.launcher.StartupInvoker;

import android.app.Application;

public final class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        StartupInvoker invoker = new StartupInvoker(0, this);
        synchronized (i5.a_2.a) {
            h5.a_2 builder = new h5.a_2();
            // Only the first start may fill the static slot, and it is set before configuring; any
            // later start throws instead.
            if (i5.a_2.b == null) {
                i5.a_2.b = builder.a;
                invoker.invoke(builder);
                builder.a.i();
                return;
            }
            throw new x_2("A Koin Application has already been started");
        }
    }
}
