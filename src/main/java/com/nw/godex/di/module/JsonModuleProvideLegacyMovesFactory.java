package com.nw.godex.di.module;

import android.content.Context;

import com.google.a.e;
import com.nw.godex.model.LegacyMoveInfo;

import java.util.ArrayList;

public final class JsonModuleProvideLegacyMovesFactory
    implements a.a.b<ArrayList<LegacyMoveInfo>> {
  private final JsonModule module;
  private final javax.a.a_2<Context> contextProvider;
  private final javax.a.a_2<e> gsonProvider;

  public JsonModuleProvideLegacyMovesFactory(
      JsonModule module,
      javax.a.a_2<Context> contextProvider,
      javax.a.a_2<e> gsonProvider) {
    // Asserts act only with assertions enabled. Without them, a null argument surfaces as a
    // NullPointerException inside b().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Context and gson are fetched at call time, and legacy_moves.json is read and parsed again on
   * each b() call.
   */
  @Override
  public ArrayList<LegacyMoveInfo> b() {
    return a.a.c.a(
        module.parseLegacyMoves(contextProvider.b(), gsonProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b<ArrayList<LegacyMoveInfo>> create(
      JsonModule module,
      javax.a.a_2<Context> contextProvider,
      javax.a.a_2<e> gsonProvider) {
    return new JsonModuleProvideLegacyMovesFactory(module, contextProvider, gsonProvider);
  }
}
