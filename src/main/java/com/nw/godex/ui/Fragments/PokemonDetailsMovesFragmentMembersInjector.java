/*
 * Sets only pokemonList on a PokemonDetailsMovesFragment, taking it from one Dagger provider on
 * each injectMembers call.
 */
package com.nw.godex.ui.Fragments;

import com.nw.godex.model.Pokemon;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class PokemonDetailsMovesFragmentMembersInjector implements MembersInjector<PokemonDetailsMovesFragment> {
  private final Provider<ArrayList<Pokemon>> pokemonProvider;

  public PokemonDetailsMovesFragmentMembersInjector(Provider<ArrayList<Pokemon>> pokemonProvider) {  
    // This assertion runs only when assertions are enabled. Otherwise a null provider is stored
    // and fails at get().
    assert pokemonProvider != null;
    this.pokemonProvider = pokemonProvider;
  }

  public static MembersInjector<PokemonDetailsMovesFragment> create(
      Provider<ArrayList<Pokemon>> pokemonProvider) {  
      return new PokemonDetailsMovesFragmentMembersInjector(
      pokemonProvider);
  }

  @Override
  public void injectMembers(PokemonDetailsMovesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() is made per call, so instances share a list only if the binding returns the
    // same one.
    instance.pokemonList = pokemonProvider.get();
  }
}
