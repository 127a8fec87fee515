/*
 * Application subclass that, on startup, publishes itself as a static singleton and builds the
 * app-wide dependency graph that activities and fragments are later injected from.
 */
package com.nw.godex;

import android.app.Application;

import com.nw.godex.di.component.AppComponent;
import com.nw.godex.di.component.DaggerAppComponent;
import com.nw.godex.di.module.ContextModule;
import com.nw.godex.di.module.DataModule;
import com.nw.godex.di.module.JsonModule;

public class PogoDex extends Application {

    private static PogoDex instance;

    private AppComponent appComponent;

    public static PogoDex getInstance() {
        return instance;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        final long startDate = System.currentTimeMillis();
        // Assigned before the component is built, so getInstance returns null only until onCreate
        // runs.
        instance = this;

        // contextModule is required; without it build throws IllegalStateException. The other
        // two modules would get defaults anyway.
        appComponent = DaggerAppComponent.builder()
                .contextModule(new ContextModule(this))
                .dataModule(new DataModule())
                .jsonModule(new JsonModule())
                .build();

        // The logged milliseconds cover only wiring the providers, since the JSON lists are parsed
        // lazily on first use.
        System.out.println("TIME TAKEN = " + (System.currentTimeMillis() - startDate));
    }
}
