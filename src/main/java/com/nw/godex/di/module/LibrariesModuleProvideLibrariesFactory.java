package com.nw.godex.di.module;

import android.content.Context;

import com.google.a.e;
import com.nw.godex.model.Library;

import java.util.ArrayList;

public final class LibrariesModuleProvideLibrariesFactory
    implements a.a.b<ArrayList<Library>> {
  private final LibrariesModule module;
  private final javax.a.a_2<Context> contextProvider;
  private final javax.a.a_2<e> gsonProvider;

  public LibrariesModuleProvideLibrariesFactory(
      LibrariesModule module,
      javax.a.a_2<Context> contextProvider,
      javax.a.a_2<e> gsonProvider) {
    // Asserts act only with assertions enabled. Without them, a null argument surfaces as a
    // NullPointerException in b().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Context and gson are fetched at call time, and libraries.json is read and parsed again on each
   * b() call.
   */
  @Override
  public ArrayList<Library> b() {
    return a.a.c.a(
        module.parseLibraries(contextProvider.b(), gsonProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b<ArrayList<Library>> create(
      LibrariesModule module,
      javax.a.a_2<Context> contextProvider,
      javax.a.a_2<e> gsonProvider) {
    return new LibrariesModuleProvideLibrariesFactory(module, contextProvider, gsonProvider);
  }
}
