package com.nw.godex.di.module;

import android.content.Context;

public final class ContextModuleProvideContextFactory implements dagger.internal.Factory<Context> {
  private final ContextModule module;

  public ContextModuleProvideContextFactory(ContextModule module) {
    // The assert fires only when assertions are enabled; otherwise a null module fails later
    // inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return dagger.internal.Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Context> create(ContextModule module) {
    return new ContextModuleProvideContextFactory(module);
  }
}
