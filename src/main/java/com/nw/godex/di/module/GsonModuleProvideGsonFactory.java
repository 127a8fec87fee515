package com.nw.godex.di.module;

import com.google.gson.Gson;

public final class GsonModuleProvideGsonFactory implements dagger.internal.Factory<Gson> {
  private final GsonModule module;

  public GsonModuleProvideGsonFactory(GsonModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Calls provideGson on every get(), and provideGson creates a new instance each time.
   */
  @Override
  public Gson get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Gson> create(GsonModule module) {
    return new GsonModuleProvideGsonFactory(module);
  }
}
