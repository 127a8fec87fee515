/*
 * Fills a RegionalPokemonListFragment's Pokémon list, image loader and region entries from three
 * Dagger providers held in final fields. Build it with create or the constructor, then call
 * injectMembers once per fragment. The injector keeps no other state, so one instance can serve
 * many fragments.
 */
package com.nw.godex.ui.Fragments;

import com.nw.godex.model.Pokemon;
import com.nw.godex.model.PokemonImageLoader;
import com.nw.godex.model.RegionInfo;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class RegionalPokemonListFragmentMembersInjector implements MembersInjector<RegionalPokemonListFragment> {
  private final Provider<ArrayList<Pokemon>> pokemonProvider;
  private final Provider<PokemonImageLoader> imageLoaderProvider;
  /**
   * Supplies the region entries list, which is written last in injectMembers.
   */
  private final Provider<ArrayList<RegionInfo>> regionsProvider;

  public RegionalPokemonListFragmentMembersInjector(
      Provider<ArrayList<Pokemon>> pokemonProvider,
      Provider<PokemonImageLoader> imageLoaderProvider,
      Provider<ArrayList<RegionInfo>> regionsProvider) {  
    // Checked only when assertions are enabled. Otherwise a null provider is kept and throws a
    // NullPointerException at its first get().
    assert pokemonProvider != null;
    this.pokemonProvider = pokemonProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert regionsProvider != null;
    this.regionsProvider = regionsProvider;
  }

  public static MembersInjector<RegionalPokemonListFragment> create(
      Provider<ArrayList<Pokemon>> pokemonProvider, 
      Provider<PokemonImageLoader> imageLoaderProvider, 
      Provider<ArrayList<RegionInfo>> regionsProvider) {  
      return new RegionalPokemonListFragmentMembersInjector(
      pokemonProvider, imageLoaderProvider, regionsProvider);
  }

  @Override
  public void injectMembers(RegionalPokemonListFragment instance) {
    // A null fragment is rejected here, so no provider is asked for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, each from a fresh get() call.
    instance.pokemonList = pokemonProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.regionEntries = regionsProvider.get();
  }
}
