package com.nw.godex.di.module;

import com.google.a.e;

public final class GsonModuleProvideGsonFactory implements a.a.b<e> {
  private final GsonModule module;

  public GsonModuleProvideGsonFactory(GsonModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Calls provideGson on every b(), and provideGson creates a new instance each time.
   */
  @Override
  public e b() {
    return a.a.c.a(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b<e> create(GsonModule module) {
    return new GsonModuleProvideGsonFactory(module);
  }
}
