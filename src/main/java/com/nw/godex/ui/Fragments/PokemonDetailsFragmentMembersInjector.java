/*
 * Sets a PokemonDetailsFragment's pokemonList and imageLoader from two Dagger providers. Both
 * fields must be set before the fragment's onCreate indexes pokemonList by dex number.
 */
package com.nw.godex.ui.Fragments;

import com.nw.godex.model.Pokemon;
import com.nw.godex.model.PokemonImageLoader;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class PokemonDetailsFragmentMembersInjector implements MembersInjector<PokemonDetailsFragment> {
  private final Provider<ArrayList<Pokemon>> pokemonProvider;
  private final Provider<PokemonImageLoader> imageLoaderProvider;

  public PokemonDetailsFragmentMembersInjector(
      Provider<ArrayList<Pokemon>> pokemonProvider,
      Provider<PokemonImageLoader> imageLoaderProvider) {  
    // Checked only when assertions are enabled. A null provider otherwise fails at its first
    // get().
    assert pokemonProvider != null;
    this.pokemonProvider = pokemonProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PokemonDetailsFragment> create(
      Provider<ArrayList<Pokemon>> pokemonProvider, 
      Provider<PokemonImageLoader> imageLoaderProvider) {  
      return new PokemonDetailsFragmentMembersInjector(
      pokemonProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(PokemonDetailsFragment instance) {
    // Throws before touching either provider, so a null instance triggers no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether fragments share one list depends on the
    // provider's binding.
    instance.pokemonList = pokemonProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }
}
