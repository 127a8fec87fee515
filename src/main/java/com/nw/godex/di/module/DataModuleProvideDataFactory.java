package com.nw.godex.di.module;

import android.content.Context;

import com.nw.godex.model.PokemonImageLoader;

public final class DataModuleProvideDataFactory implements a.a.b<PokemonImageLoader> {
  private final DataModule module;
  private final javax.a.a_2<Context> contextProvider;

  public DataModuleProvideDataFactory(
      DataModule module, javax.a.a_2<Context> contextProvider) {
    // Asserts act only with assertions enabled. Without them, a null argument surfaces as a
    // NullPointerException in b().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * The context is fetched at each b() call, not at construction, and each call builds a new
   * loader.
   */
  @Override
  public PokemonImageLoader b() {
    return a.a.c.a(
        module.provideData(contextProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b<PokemonImageLoader> create(
      DataModule module, javax.a.a_2<Context> contextProvider) {
    return new DataModuleProvideDataFactory(module, contextProvider);
  }
}
