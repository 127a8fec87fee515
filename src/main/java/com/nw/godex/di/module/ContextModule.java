/*
 * Holds the Context given at construction and returns it unchanged for the app graph.
 */
package com.nw.godex.di.module;

import android.content.Context;

public class ContextModule {
    private final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
