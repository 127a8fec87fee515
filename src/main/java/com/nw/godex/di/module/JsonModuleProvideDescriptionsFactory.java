package com.nw.godex.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.nw.godex.model.Classification;

import java.util.ArrayList;

public final class JsonModuleProvideDescriptionsFactory
    implements dagger.internal.Factory<ArrayList<Classification>> {
  private final JsonModule module;
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<Gson> gsonProvider;

  public JsonModuleProvideDescriptionsFactory(
      JsonModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    // Asserts act only with assertions enabled. Without them, a null argument surfaces as a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Context and gson are fetched at call time, and description.json is read and parsed again on
   * each get() call.
   */
  @Override
  public ArrayList<Classification> get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.parseDescriptions(contextProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ArrayList<Classification>> create(
      JsonModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new JsonModuleProvideDescriptionsFactory(module, contextProvider, gsonProvider);
  }
}
