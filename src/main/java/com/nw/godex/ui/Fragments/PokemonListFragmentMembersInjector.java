/*
 * Built through create with two providers. injectMembers rejects a null fragment and then asks
 * each provider once per call, so fragments share an object only when a provider's binding hands
 * back the same one.
 */
package com.nw.godex.ui.Fragments;

import com.nw.godex.model.Pokemon;
import com.nw.godex.model.PokemonImageLoader;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Sets PokemonListFragment's pokemonList and imageLoader.
 */
public final class PokemonListFragmentMembersInjector implements MembersInjector<PokemonListFragment> {
  private final Provider<ArrayList<Pokemon>> pokemonProvider;
  private final Provider<PokemonImageLoader> imageLoaderProvider;

  public PokemonListFragmentMembersInjector(
      Provider<ArrayList<Pokemon>> pokemonProvider,
      Provider<PokemonImageLoader> imageLoaderProvider) {  
    // The null checks are assertions, active only when assertions are enabled. Otherwise a null
    // provider fails later at get().
    assert pokemonProvider != null;
    this.pokemonProvider = pokemonProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PokemonListFragment> create(
      Provider<ArrayList<Pokemon>> pokemonProvider, 
      Provider<PokemonImageLoader> imageLoaderProvider) {  
      return new PokemonListFragmentMembersInjector(
      pokemonProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(PokemonListFragment instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // pokemonList is set before imageLoader. Both are overwritten if injectMembers runs again on
    // the same fragment.
    instance.pokemonList = pokemonProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }
}
