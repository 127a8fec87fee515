/*
 * Supplies the region list by calling JsonModule.parseRegionalPokemon with the context and Gson
 * taken from their providers. A null result is turned into an exception, and each get runs the
 * parse again.
 */
package com.nw.godex.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.nw.godex.model.RegionInfo;

import java.util.ArrayList;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Raw Factory, so get returns Object; create exposes it as Factory<ArrayList<RegionInfo>>.
 */
public final class RegionListFactory implements Factory {
    private final JsonModule module;
    private final Provider<Context> context;
    private final Provider<Gson> gson;

    public RegionListFactory(JsonModule module, Provider<Context> context, Provider<Gson> gson) {
        assert module != null;
        this.module = module;
        assert context != null;
        this.context = context;
        assert gson != null;
        this.gson = gson;
    }

    public ArrayList<RegionInfo> provideRegions() {
        // Both providers are read before the parse on every call, and a null list throws a
        // NullPointerException.
        return Preconditions.checkNotNull(
            module.parseRegionalPokemon(context.get(), gson.get())
            , "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ArrayList<RegionInfo>> create(JsonModule module, Provider<Context> context, Provider<Gson> gson) {
        return new RegionListFactory(module, context, gson);
    }

    // Method with interface to satisfy Java's type erasure in generics
    @Override
    public Object get() {
        // Delegates to provideRegions, so nothing is cached between calls.
        return provideRegions();
    }
}
