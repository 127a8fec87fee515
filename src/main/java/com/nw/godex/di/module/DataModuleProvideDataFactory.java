package com.nw.godex.di.module;

import android.content.Context;

import com.nw.godex.model.PokemonImageLoader;

public final class DataModuleProvideDataFactory implements dagger.internal.Factory<PokemonImageLoader> {
  private final DataModule module;
  private final javax.inject.Provider<Context> contextProvider;

  public DataModuleProvideDataFactory(
      DataModule module, javax.inject.Provider<Context> contextProvider) {
    // Asserts act only with assertions enabled. Without them, a null argument surfaces as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * The context is fetched at each get() call, not at construction, and each call builds a new
   * loader.
   */
  @Override
  public PokemonImageLoader get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideData(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<PokemonImageLoader> create(
      DataModule module, javax.inject.Provider<Context> contextProvider) {
    return new DataModuleProvideDataFactory(module, contextProvider);
  }
}
