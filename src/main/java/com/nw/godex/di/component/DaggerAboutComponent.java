/*
 * Implements AboutComponent by borrowing Context and Gson from a parent AppComponent and feeding
 * them to LibrariesModule, whose parsed library list is injected into AboutActivity. Builder.build
 * fills in a default LibrariesModule but requires the AppComponent, then initialize wires the
 * providers so that each depends only on ones already created. The library list is memoized, so
 * libraries.json is read at most once per component, on first use rather than at build time.
 */
package com.nw.godex.di.component;

import android.content.Context;

import com.google.gson.Gson;
import com.nw.godex.di.module.LibrariesModule;
import com.nw.godex.di.module.LibrariesModuleProvideLibrariesFactory;
import com.nw.godex.model.Library;
import com.nw.godex.ui.activities.AboutActivity;
import com.nw.godex.ui.activities.AboutActivity_MembersInjector;

import java.util.ArrayList;

public final class DaggerAboutComponent implements AboutComponent {
  private javax.inject.Provider<Context> contextProvider;
  private javax.inject.Provider<Gson> gsonProvider;
  /**
   * Wrapped in DoubleCheck, so the first get() parses libraries.json and every later get() returns
   * that same list.
   */
  private javax.inject.Provider<ArrayList<Library>> libraryListProvider;
  private dagger.MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private DaggerAboutComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.contextProvider = new ContextProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    // The factory takes contextProvider and gsonProvider as objects, so both must be assigned
    // above; swapping the order would pass null providers into the factory.
    this.libraryListProvider =
        dagger.internal.DoubleCheck.provider(
            LibrariesModuleProvideLibrariesFactory.create(
                builder.libraryModule, contextProvider, gsonProvider));

    this.aboutActivityMembersInjector =
        AboutActivity_MembersInjector.create(libraryListProvider);
  }

  @Override
  public void inject(AboutActivity aboutActivity) {
    aboutActivityMembersInjector.injectMembers(aboutActivity);
  }

  public static final class Builder {
    private LibrariesModule libraryModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Unlike the app graph, a missing parent is fatal here: build throws IllegalStateException if
     * appComponent was never called.
     */
    public AboutComponent build() {
      if (libraryModule == null) {
        this.libraryModule = new LibrariesModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull rejects a null parent at once, so build's null check catches only the case
      // where this setter was skipped.
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder libraryModule(LibrariesModule libraryModule) {
      this.libraryModule = dagger.internal.Preconditions.checkNotNull(libraryModule);
      return this;
    }
  }

  /**
   * Asks appComponent for the context on every get() call and holds nothing itself; GsonProvider
   * works the same way.
   */
  private static class ContextProvider implements javax.inject.Provider<Context> {
    private final AppComponent appComponent;

    ContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Context get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
