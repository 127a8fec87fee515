/*
 * Fills PokemonDetailsActivity's pokemonList and imageLoader. The constructor, or create, stores
 * one provider for each field, and injectMembers calls get on both for the activity passed in.
 * PokemonDetailsActivity.onCreate needs this done before bindPokemon runs, because that method
 * reads both fields.
 */
package com.nw.godex.ui.activities;

import dagger.MembersInjector;

import com.nw.godex.model.Pokemon;
import com.nw.godex.model.PokemonImageLoader;

import java.util.ArrayList;

import javax.inject.Provider;

public final class PokemonDetailsActivity_MembersInjector implements MembersInjector<PokemonDetailsActivity> {
	private final Provider<ArrayList<Pokemon>> pokemonListProvider;
	private final Provider<PokemonImageLoader> imageLoaderProvider;

	public PokemonDetailsActivity_MembersInjector(Provider<ArrayList<Pokemon>> pokemonListProvider,
												  Provider<PokemonImageLoader> imageLoaderProvider) {
		assert pokemonListProvider != null;
		this.pokemonListProvider = pokemonListProvider;
		assert imageLoaderProvider != null;
		this.imageLoaderProvider = imageLoaderProvider;
	}

	public static MembersInjector<PokemonDetailsActivity> create(Provider<ArrayList<Pokemon>> pokemonListProvider,
													 Provider<PokemonImageLoader> imageLoaderProvider) {
		return new PokemonDetailsActivity_MembersInjector(pokemonListProvider, imageLoaderProvider);
	}

	@Override
	public void injectMembers(PokemonDetailsActivity instance) {
		// A null activity is rejected with a NullPointerException before either provider is asked.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.pokemonList = pokemonListProvider.get();
		instance.imageLoader = imageLoaderProvider.get();
	}

}
