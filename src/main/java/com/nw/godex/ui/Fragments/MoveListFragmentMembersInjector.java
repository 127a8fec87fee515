/*
 * Fills a MoveListFragment's four injected fields (moves, move types, Pokémon list and image
 * loader) from Dagger providers given at construction. A caller gets an injector through create
 * and then calls injectMembers for each fragment instance. The providers are the injector's only
 * state.
 */
package com.nw.godex.ui.Fragments;

import com.nw.godex.model.Move;
import com.nw.godex.model.PokemonImageLoader;
import com.nw.godex.model.Pokemon;
import com.nw.godex.model.TypeInfo;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MoveListFragmentMembersInjector implements MembersInjector<MoveListFragment> {
  private final Provider<ArrayList<Move>> movesProvider;
  private final Provider<ArrayList<TypeInfo>> typesProvider;
  private final Provider<ArrayList<Pokemon>> pokemonProvider;
  private final Provider<PokemonImageLoader> imageLoaderProvider;

  public MoveListFragmentMembersInjector(
      Provider<ArrayList<Move>> movesProvider,
      Provider<ArrayList<TypeInfo>> typesProvider,
      Provider<ArrayList<Pokemon>> pokemonProvider,
      Provider<PokemonImageLoader> imageLoaderProvider) {  
    // These null checks are assertions, so they run only when the JVM has assertions enabled.
    // Otherwise a null provider is stored and fails with a NullPointerException at its first
    // get().
    assert movesProvider != null;
    this.movesProvider = movesProvider;
    assert typesProvider != null;
    this.typesProvider = typesProvider;
    assert pokemonProvider != null;
    this.pokemonProvider = pokemonProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<MoveListFragment> create(
      Provider<ArrayList<Move>> movesProvider, 
      Provider<ArrayList<TypeInfo>> typesProvider, 
      Provider<ArrayList<Pokemon>> pokemonProvider, 
      Provider<PokemonImageLoader> imageLoaderProvider) {  
      return new MoveListFragmentMembersInjector(
      movesProvider, typesProvider, pokemonProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(MoveListFragment instance) {
    // A null fragment is rejected before any provider is asked, so no get() call happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so whether fragments share one list depends on the
    // provider's binding.
    instance.moves = movesProvider.get();
    instance.moveTypes = typesProvider.get();
    instance.pokemonList = pokemonProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }
}
