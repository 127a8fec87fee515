package com.nw.godex.di.component;

import android.content.Context;

import com.google.a.e;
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

/**
 * Built once in PogoDex.onCreate; all providers and injectors are wired in initialize.
 */
public final class DaggerAppComponent implements AppComponent {
  private javax.a.a_2<e> gsonProvider;
  private javax.a.a_2<Context> contextProvider;
  private javax.a.a_2<ArrayList<Move>> movesProvider;
  private javax.a.a_2<ArrayList<LegacyMoveInfo>> legacyMovesProvider;
  private javax.a.a_2<ArrayList<Classification>> descriptionsProvider;
  private javax.a.a_2<ArrayList<RegionInfo>> regionalListProvider;
  private javax.a.a_2<ArrayList<Pokemon>> pokemonListProvider;
  private javax.a.a_2<PokemonImageLoader> appDatabaseProvider;
  private javax.a.a_2<ArrayList<TypeInfo>> typesProvider;
  private a.a_2<MainActivity> mainActivityMembersInjector;
  private a.a_2<PokemonDetailsActivity> pokemonDetailsActivityMembersInjector;
  private a.a_2<PokemonListFragment> pokemonListFragmentMembersInjector;
  private a.a_2<PokemonDetailsFragment> detailsFragmentMembersInjector;
  private a.a_2<PokemonDetailsMovesFragment> pokemonDetailsMovesFragmentMembersInjector;
  private a.a_2<MoveListFragment> moveListFragmentMembersInjector;
  private a.a_2<RegionalPokemonListFragment> regionalPokemonListFragmentMembersInjector;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before any factory that takes it. Moving a line up
   * passes a still-null field, which the shown factories catch only through assert.
   */
  private void initialize(final Builder builder) {

    this.gsonProvider =
        a.a.a_2.a(GsonModuleProvideGsonFactory.create(builder.gsonModule));

    this.contextProvider =
        a.a.a_2.a(ContextModuleProvideContextFactory.create(builder.applicationModule));

    this.movesProvider =
        a.a.a_2.a(
            JsonModuleProvideMovesFactory.create(
                builder.jsonModule, contextProvider, gsonProvider));

    this.legacyMovesProvider =
        a.a.a_2.a(
            JsonModuleProvideLegacyMovesFactory.create(
                builder.jsonModule, contextProvider, gsonProvider));

    this.descriptionsProvider =
        a.a.a_2.a(
            JsonModuleProvideDescriptionsFactory.create(
                builder.jsonModule, contextProvider, gsonProvider));

    this.regionalListProvider =
        a.a.a_2.a(
            RegionListFactory.create(builder.jsonModule, contextProvider, gsonProvider));

    // Comes after the moves, legacy moves, descriptions and regional providers because it takes
    // all four besides context and gson.
    this.pokemonListProvider =
        a.a.a_2.a(
            PokemonListFactory.create(
                builder.jsonModule,
                contextProvider,
                gsonProvider,
                movesProvider,
                legacyMovesProvider,
                descriptionsProvider,
                regionalListProvider));

    // Yields the PokemonImageLoader from DataModule.provideData, built from the context.
    this.appDatabaseProvider =
        a.a.a_2.a(DataModuleProvideDataFactory.create(builder.dataModule, contextProvider));

    // Consumed only by the MainActivity and MoveListFragment injectors.
    this.typesProvider =
        a.a.a_2.a(TypeListFactory.create(builder.jsonModule, contextProvider, gsonProvider));

    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(pokemonListProvider, appDatabaseProvider, typesProvider);

    this.pokemonDetailsActivityMembersInjector =
        PokemonDetailsActivity_MembersInjector.create(pokemonListProvider, appDatabaseProvider);

    this.pokemonListFragmentMembersInjector =
        PokemonListFragmentMembersInjector.create(pokemonListProvider, appDatabaseProvider);

    this.detailsFragmentMembersInjector =
        PokemonDetailsFragmentMembersInjector.create(pokemonListProvider, appDatabaseProvider);

    // Receives only pokemonListProvider, unlike the other detail screens.
    this.pokemonDetailsMovesFragmentMembersInjector =
        PokemonDetailsMovesFragmentMembersInjector.create(pokemonListProvider);

    // The only injector here that receives movesProvider directly.
    this.moveListFragmentMembersInjector = MoveListFragmentMembersInjector.create(movesProvider, typesProvider, pokemonListProvider, appDatabaseProvider);

    // The only injector here that receives regionalListProvider directly.
    this.regionalPokemonListFragmentMembersInjector = RegionalPokemonListFragmentMembersInjector.create(pokemonListProvider, appDatabaseProvider, regionalListProvider);
  }

  @Override
  public e getGson() {
    // Exposed so DaggerAboutComponent can draw on this provider; getContext does the same for
    // contextProvider.
    return gsonProvider.b();
  }

  @Override
  public void injectMoveListFragment(MoveListFragment moveListFragment) {
    moveListFragmentMembersInjector.a(moveListFragment);
  }

  @Override
  public void injectPokemonDetailsMovesFragment(PokemonDetailsMovesFragment pokemonDetailsMovesFragment) {
    pokemonDetailsMovesFragmentMembersInjector.a(pokemonDetailsMovesFragment);
  }

  @Override
  public void injectPokemonListFragment(PokemonListFragment pokemonListFragment) {
    pokemonListFragmentMembersInjector.a(pokemonListFragment);
  }

  @Override
  public void injectRegionalPokemonListFragment(RegionalPokemonListFragment regionalPokemonListFragment) {
    regionalPokemonListFragmentMembersInjector.a(regionalPokemonListFragment);
  }

  @Override
  public void injectFragment(PokemonDetailsFragment detailsFragment) {
    detailsFragmentMembersInjector.a(detailsFragment);
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    mainActivityMembersInjector.a(mainActivity);
  }

  @Override
  public void injectPokemonDetailsActivity(PokemonDetailsActivity pokemonDetailsActivity) {
    pokemonDetailsActivityMembersInjector.a(pokemonDetailsActivity);
  }

  @Override
  public Context getContext() {
    return contextProvider.b();
  }

  public static final class Builder {
    private GsonModule gsonModule;
    /**
     * Holds a ContextModule despite its field name. The setter of the same name is the one PogoDex
     * calls.
     */
    private ContextModule applicationModule;
    private JsonModule jsonModule;
    private DataModule dataModule;

    private Builder() {}

    /**
     * gsonModule has no setter, so build always creates it. jsonModule and dataModule get defaults
     * when unset, while applicationModule has none.
     */
    public AppComponent build() {
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (applicationModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (jsonModule == null) {
        this.jsonModule = new JsonModule();
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder applicationModule(ContextModule applicationModule) {
      this.applicationModule = a.a.c.a(applicationModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = a.a.c.a(dataModule);
      return this;
    }

    public Builder jsonModule(JsonModule jsonModule) {
      this.jsonModule = a.a.c.a(jsonModule);
      return this;
    }
  }
}
