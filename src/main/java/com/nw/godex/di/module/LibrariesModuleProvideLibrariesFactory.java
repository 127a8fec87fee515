package com.nw.godex.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.nw.godex.model.Library;

import java.util.ArrayList;

public final class LibrariesModuleProvideLibrariesFactory
    implements dagger.internal.Factory<ArrayList<Library>> {
  private final LibrariesModule module;
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<Gson> gsonProvider;

  public LibrariesModuleProvideLibrariesFactory(
      LibrariesModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    // Asserts act only with assertions enabled. Without them, a null argument surfaces as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Context and gson are fetched at call time, and libraries.json is read and parsed again on each
   * get() call.
   */
  @Override
  public ArrayList<Library> get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.parseLibraries(contextProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ArrayList<Library>> create(
      LibrariesModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new LibrariesModuleProvideLibrariesFactory(module, contextProvider, gsonProvider);
  }
}
