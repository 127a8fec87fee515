/*
 * Returns a freshly constructed default Gson on every provideGson call.
 */
package com.nw.godex.di.module;

public class GsonModule {

    public GsonModule(){}

    public com.google.gson.Gson provideGson() {
        return new com.google.gson.Gson();
    }
}
