/*
 * Creates a new PokemonImageLoader from the given Context on each provideData call.
 */
package com.nw.godex.di.module;

import android.content.Context;

import com.nw.godex.model.PokemonImageLoader;

public class DataModule {

    public PokemonImageLoader provideData(Context context) {
        return new PokemonImageLoader(context);
    }
}
