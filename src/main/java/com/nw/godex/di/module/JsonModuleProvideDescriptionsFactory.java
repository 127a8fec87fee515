package com.nw.godex.di.module;

import android.content.Context;

import com.google.a.e;
import com.nw.godex.model.Classification;

import java.util.ArrayList;

public final class JsonModuleProvideDescriptionsFactory
    implements a.a.b<ArrayList<Classification>> {
  private final JsonModule module;
  private final javax.a.a_2<Context> contextProvider;
  private final javax.a.a_2<e> gsonProvider;

  public JsonModuleProvideDescriptionsFactory(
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
   * Context and gson are fetched at call time, and description.json is read and parsed again on
   * each b() call.
   */
  @Override
  public ArrayList<Classification> b() {
    return a.a.c.a(
        module.parseDescriptions(contextProvider.b(), gsonProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b<ArrayList<Classification>> create(
      JsonModule module,
      javax.a.a_2<Context> contextProvider,
      javax.a.a_2<e> gsonProvider) {
    return new JsonModuleProvideDescriptionsFactory(module, contextProvider, gsonProvider);
  }
}
