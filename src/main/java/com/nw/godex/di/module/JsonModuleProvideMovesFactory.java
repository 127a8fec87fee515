package com.nw.godex.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.nw.godex.model.Move;

import java.util.ArrayList;

public final class JsonModuleProvideMovesFactory
    implements dagger.internal.Factory<ArrayList<Move>> {
  private final JsonModule module;
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<Gson> gsonProvider;

  public JsonModuleProvideMovesFactory(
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
   * Each get() call reads moves.json again and re-sorts the result by name.
   */
  @Override
  public ArrayList<Move> get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.parseMoves(contextProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ArrayList<Move>> create(
      JsonModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new JsonModuleProvideMovesFactory(module, contextProvider, gsonProvider);
  }
}
