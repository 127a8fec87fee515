/*
 * Fills the activity in one pass. It checks that the activity is non-null, then calls get once on
 * each stored provider in declaration order and assigns each result straight to the activity's
 * package-visible field.
 */
package com.nw.godex.ui.activities;

import dagger.MembersInjector;

import com.nw.godex.model.Pokemon;
import com.nw.godex.model.PokemonImageLoader;
import com.nw.godex.model.TypeInfo;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Sets MainActivity's three injected fields; pokemonListProvider feeds pokemonList,
 * imageLoaderProvider and typesProvider the other two.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
	private final Provider<ArrayList<Pokemon>> pokemonListProvider;
	private final Provider<PokemonImageLoader> imageLoaderProvider;
	private final Provider<ArrayList<TypeInfo>> typesProvider;

	public MainActivity_MembersInjector(Provider<ArrayList<Pokemon>> pokemonListProvider,
										Provider<PokemonImageLoader> imageLoaderProvider,
										Provider<ArrayList<TypeInfo>> typesProvider) {
		// Each assert runs only when assertions are enabled. Otherwise a null provider shows up
		// later as a NullPointerException inside injectMembers.
		assert pokemonListProvider != null;
		this.pokemonListProvider = pokemonListProvider;
		assert imageLoaderProvider != null;
		this.imageLoaderProvider = imageLoaderProvider;
		assert typesProvider != null;
		this.typesProvider = typesProvider;
	}

	public static MembersInjector<MainActivity> create(Provider<ArrayList<Pokemon>> pokemonListProvider,
										   Provider<PokemonImageLoader> imageLoaderProvider,
										   Provider<ArrayList<TypeInfo>> typesProvider) {
		// A static factory with the same effect as calling the constructor.
		return new MainActivity_MembersInjector(pokemonListProvider, imageLoaderProvider, typesProvider);
	}

	@Override
	public void injectMembers(MainActivity instance) {
		// A null activity fails at once with a descriptive message, before any provider is asked.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.pokemonList = pokemonListProvider.get();
		instance.imageLoader = imageLoaderProvider.get();
		instance.types = typesProvider.get();
	}

}
