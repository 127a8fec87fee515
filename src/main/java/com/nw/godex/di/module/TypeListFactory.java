/*
 * Supplies the type list by calling JsonModule.parseTypes with the context and Gson taken from
 * their providers. It has the same shape as the region factory: null-checked output, a static
 * create wrapper, and a fresh parse on each get.
 */
package com.nw.godex.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.nw.godex.model.TypeInfo;

import java.util.ArrayList;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Raw Factory, so get returns Object; create exposes it as Factory<ArrayList<TypeInfo>>.
 */
public final class TypeListFactory implements Factory {
    private final JsonModule module;
    private final Provider<Context> context;
    private final Provider<Gson> gson;

    public TypeListFactory(JsonModule module, Provider<Context> context, Provider<Gson> gson) {
        assert module != null;
        this.module = module;
        assert context != null;
        this.context = context;
        assert gson != null;
        this.gson = gson;
    }

    public ArrayList<TypeInfo> provideTypes() {
        // A null list from parseTypes throws a NullPointerException with this message.
        return Preconditions.checkNotNull(
            module.parseTypes(context.get(), gson.get())
            , "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ArrayList<TypeInfo>> create(JsonModule module, Provider<Context> context, Provider<Gson> gson) {
        return new TypeListFactory(module, context, gson);
    }

    // Method with interface to satisfy Java's type erasure in generics
    @Override
    public Object get() {
        return provideTypes();
    }
}
