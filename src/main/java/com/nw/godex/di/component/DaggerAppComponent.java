/*
 * Implements AppComponent by wiring module factories into memoized providers and handing those
 * providers to per-screen member injectors. Builder.build checks that a ContextModule was supplied
 * and fills defaults for the other modules, after which initialize creates providers in dependency
 * order: Gson and Context first, then the JSON lists, then the Pokemon list that merges them, then
 * the image loader, the types and the injectors. Every provider is wrapped in DoubleCheck, so each
 * value is made once per component, and only when something first asks for it.
 */
package com.nw.godex.di.component;

import android.content.Context;

import com.google.gson.Gson;
import com.nw.godex.di.module.ContextModule;
import com.nw.godex.di.module.ContextModuleProvideContextFactory;
import com.nw.godex.di.module.DataModule;
import com.nw.godex.di.module.DataModuleProvideDataFactory;
import com.nw.godex.di.module.GsonModule;
import com.nw.godex.di.module.GsonModuleProvideGsonFactory;
import com.nw.godex.di.module.JsonModule;
import com.nw.godex.di.module.JsonModuleProvideDescriptionsFactory;
import com.nw.godex.di.module.JsonModuleProvideLegacyMovesFactory;
import com.nw.godex.di.module.JsonModuleProvideMovesFactory;
import com.nw.godex.di.module.PokemonListFactory;
import com.nw.godex.di.module.RegionListFactory;
import com.nw.godex.di.module.TypeListFactory;
import com.nw.godex.model.Classification;
import com.nw.godex.model.LegacyMoveInfo;
import com.nw.godex.model.Move;
import com.nw.godex.model.Pokemon;
import com.nw.godex.model.PokemonImageLoader;
import com.nw.godex.model.RegionInfo;
import com.nw.godex.model.TypeInfo;
import com.nw.godex.ui.Fragments.MoveListFragment;
import com.nw.godex.ui.Fragments.MoveListFragmentMembersInjector;
import com.nw.godex.ui.Fragments.PokemonDetailsFragment;
import com.nw.godex.ui.Fragments.PokemonDetailsFragmentMembersInjector;
import com.nw.godex.ui.Fragments.PokemonDetailsMovesFragment;
import com.nw.godex.ui.Fragments.PokemonDetailsMovesFragmentMembersInjector;
import com.nw.godex.ui.Fragments.PokemonListFragment;
import com.nw.godex.ui.Fragments.PokemonListFragmentMembersInjector;
import com.nw.godex.ui.Fragments.RegionalPokemonListFragment;
import com.nw.godex.ui.Fragments.RegionalPokemonListFragmentMembersInjector;
import com.nw.godex.ui.activities.MainActivity;
import com.nw.godex.ui.activities.MainActivity_MembersInjector;
import com.nw.godex.ui.activities.PokemonDetailsActivity;
import com.nw.godex.ui.activities.PokemonDetailsActivity_MembersInjector;

import java.util.ArrayList;

public final class DaggerAppComponent implements AppComponent {
  private javax.inject.Provider<Gson> gsonProvider;
  private javax.inject.Provider<Context> contextProvider;
  /**
   * The same sorted move list feeds both the Pokemon list merge and MoveListFragment's injector.
   */
  private javax.inject.Provider<ArrayList<Move>> movesProvider;
  private javax.inject.Provider<ArrayList<LegacyMoveInfo>> legacyMovesProvider;
  private javax.inject.Provider<ArrayList<Classification>> descriptionsProvider;
  private javax.inject.Provider<ArrayList<RegionInfo>> regionalListProvider;
  private javax.inject.Provider<ArrayList<Pokemon>> pokemonListProvider;
  /**
   * One loader per component, shared by every injector that is given imageLoaderProvider.
   */
  private javax.inject.Provider<PokemonImageLoader> imageLoaderProvider;
  private javax.inject.Provider<ArrayList<TypeInfo>> typesProvider;
  private dagger.MembersInjector<MainActivity> mainActivityMembersInjector;
  private dagger.MembersInjector<PokemonDetailsActivity> pokemonDetailsActivityMembersInjector;
  private dagger.MembersInjector<PokemonListFragment> pokemonListFragmentMembersInjector;
  private dagger.MembersInjector<PokemonDetailsFragment> detailsFragmentMembersInjector;
  private dagger.MembersInjector<PokemonDetailsMovesFragment> pokemonDetailsMovesFragmentMembersInjector;
  private dagger.MembersInjector<MoveListFragment> moveListFragmentMembersInjector;
  private dagger.MembersInjector<RegionalPokemonListFragment> regionalPokemonListFragmentMembersInjector;

  private DaggerAppComponent(Builder builder) {
    // initialize runs entirely inside the constructor, so the component is fully wired once build
    // returns.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives provider objects, not values, so every provider must
   * be assigned before a later line passes it; a provider used while still unassigned would be
   * passed on as null.
   */
  private void initialize(final Builder builder) {

    // GsonModuleProvideGsonFactory makes a new Gson on each call; DoubleCheck keeps the first, so
    // one Gson serves all parsing and getGson.
    this.gsonProvider =
        dagger.internal.DoubleCheck.provider(GsonModuleProvideGsonFactory.create(builder.gsonModule));

    // Context comes from the ContextModule given to the builder, which PogoDex fills with the
    // Application.
    this.contextProvider =
        dagger.internal.DoubleCheck.provider(ContextModuleProvideContextFactory.create(builder.contextModule));

    // parseMoves sorts by name, so every consumer sees moves alphabetically; because the provider
    // is memoized, the sort happens once.
    this.movesProvider =
        dagger.internal.DoubleCheck.provider(
            JsonModuleProvideMovesFactory.create(
                builder.jsonModule, contextProvider, gsonProvider));

    // The legacy entries are merged into the Pokemon list without being changed, so later reads of
    // this provider see the list as parsed.
    this.legacyMovesProvider =
        dagger.internal.DoubleCheck.provider(
            JsonModuleProvideLegacyMovesFactory.create(
                builder.jsonModule, contextProvider, gsonProvider));

    this.descriptionsProvider =
        dagger.internal.DoubleCheck.provider(
            JsonModuleProvideDescriptionsFactory.create(
                builder.jsonModule, contextProvider, gsonProvider));

    this.regionalListProvider =
        dagger.internal.DoubleCheck.provider(
            RegionListFactory.create(builder.jsonModule, contextProvider, gsonProvider));

    // Depends on four list providers; its first get() parses pokemon.json and, through them,
    // moves, legacy moves, descriptions and regional data unless already parsed. The Pokemon
    // objects are filled in during that merge, and every later get() returns the same list.
    this.pokemonListProvider =
        dagger.internal.DoubleCheck.provider(
            PokemonListFactory.create(
                builder.jsonModule,
                contextProvider,
                gsonProvider,
                movesProvider,
                legacyMovesProvider,
                descriptionsProvider,
                regionalListProvider));

    // The image loader needs only Context, so creating it triggers no JSON parsing.
    this.imageLoaderProvider =
        dagger.internal.DoubleCheck.provider(DataModuleProvideDataFactory.create(builder.dataModule, contextProvider));

    // Only the main activity and move list injectors take this provider, so it must stay above
    // them.
    this.typesProvider =
        dagger.internal.DoubleCheck.provider(TypeListFactory.create(builder.jsonModule, contextProvider, gsonProvider));

    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(pokemonListProvider, imageLoaderProvider, typesProvider);

    this.pokemonDetailsActivityMembersInjector =
        PokemonDetailsActivity_MembersInjector.create(pokemonListProvider, imageLoaderProvider);

    this.pokemonListFragmentMembersInjector =
        PokemonListFragmentMembersInjector.create(pokemonListProvider, imageLoaderProvider);

    this.detailsFragmentMembersInjector =
        PokemonDetailsFragmentMembersInjector.create(pokemonListProvider, imageLoaderProvider);

    this.pokemonDetailsMovesFragmentMembersInjector =
        PokemonDetailsMovesFragmentMembersInjector.create(pokemonListProvider);

    this.moveListFragmentMembersInjector = MoveListFragmentMembersInjector.create(movesProvider, typesProvider, pokemonListProvider, imageLoaderProvider);

    // Also receives regionalListProvider directly, the same memoized list whose entries were
    // attached to Pokemon through setRegion.
    this.regionalPokemonListFragmentMembersInjector = RegionalPokemonListFragmentMembersInjector.create(pokemonListProvider, imageLoaderProvider, regionalListProvider);
  }

  @Override
  public Gson getGson() {
    // Returns the memoized Gson, so DaggerAboutComponent's GsonProvider gets the same instance on
    // every call.
    return gsonProvider.get();
  }

  @Override
  public void inject(MoveListFragment moveListFragment) {
    moveListFragmentMembersInjector.injectMembers(moveListFragment);
  }

  @Override
  public void inject(PokemonDetailsMovesFragment pokemonDetailsMovesFragment) {
    pokemonDetailsMovesFragmentMembersInjector.injectMembers(pokemonDetailsMovesFragment);
  }

  @Override
  public void inject(PokemonListFragment pokemonListFragment) {
    pokemonListFragmentMembersInjector.injectMembers(pokemonListFragment);
  }

  @Override
  public void inject(RegionalPokemonListFragment regionalPokemonListFragment) {
    regionalPokemonListFragmentMembersInjector.injectMembers(regionalPokemonListFragment);
  }

  @Override
  public void inject(PokemonDetailsFragment detailsFragment) {
    detailsFragmentMembersInjector.injectMembers(detailsFragment);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(PokemonDetailsActivity pokemonDetailsActivity) {
    pokemonDetailsActivityMembersInjector.injectMembers(pokemonDetailsActivity);
  }

  @Override
  public Context getContext() {
    // Same pattern for Context, which feeds DaggerAboutComponent's ContextProvider.
    return contextProvider.get();
  }

  public static final class Builder {
    private GsonModule gsonModule;
    private ContextModule contextModule;
    private JsonModule jsonModule;
    private DataModule dataModule;

    private Builder() {}

    /**
     * gsonModule has no setter, so build always creates it. jsonModule and dataModule get defaults
     * when unset, while contextModule has none.
     */
    public AppComponent build() {
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (jsonModule == null) {
        this.jsonModule = new JsonModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      // The builder's modules are passed to the factories during construction and the builder is
      // not kept, so changing it after build has no effect on this component.
      return new DaggerAppComponent(this);
    }

    public Builder contextModule(ContextModule contextModule) {
      // A null argument throws NullPointerException here, before build is ever reached.
      this.contextModule = dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = dagger.internal.Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder jsonModule(JsonModule jsonModule) {
      this.jsonModule = dagger.internal.Preconditions.checkNotNull(jsonModule);
      return this;
    }
  }
}
