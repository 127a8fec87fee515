package com.nw.godex.di.module;

import android.content.Context;

import com.google.a.e;
import com.nw.godex.model.Move;

import java.util.ArrayList;

public final class JsonModuleProvideMovesFactory
    implements a.a.b<ArrayList<Move>> {
  private final JsonModule module;
  private final javax.a.a_2<Context> contextProvider;
  private final javax.a.a_2<e> gsonProvider;

  public JsonModuleProvideMovesFactory(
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
   * Each b() call reads moves.json again and re-sorts the result by name.
   */
  @Override
  public ArrayList<Move> b() {
    return a.a.c.a(
        module.parseMoves(contextProvider.b(), gsonProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b<ArrayList<Move>> create(
      JsonModule module,
      javax.a.a_2<Context> contextProvider,
      javax.a.a_2<e> gsonProvider) {
    return new JsonModuleProvideMovesFactory(module, contextProvider, gsonProvider);
  }
}
