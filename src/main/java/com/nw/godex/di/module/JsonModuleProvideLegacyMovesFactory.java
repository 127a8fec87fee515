package com.nw.godex.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.nw.godex.model.LegacyMoveInfo;

import java.util.ArrayList;

public final class JsonModuleProvideLegacyMovesFactory
    implements dagger.internal.Factory<ArrayList<LegacyMoveInfo>> {
  private final JsonModule module;
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<Gson> gsonProvider;

  public JsonModuleProvideLegacyMovesFactory(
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
   * Context and gson are fetched at call time, and legacy_moves.json is read and parsed again on
   * each get() call.
   */
  @Override
  public ArrayList<LegacyMoveInfo> get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.parseLegacyMoves(contextProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ArrayList<LegacyMoveInfo>> create(
      JsonModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new JsonModuleProvideLegacyMovesFactory(module, contextProvider, gsonProvider);
  }
}
