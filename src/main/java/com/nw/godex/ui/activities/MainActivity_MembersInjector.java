package com.nw.godex.ui.activities;

import dagger.MembersInjector;

import com.nw.godex.model.Pokemon;
import com.nw.godex.model.PokemonImageLoader;
import com.nw.godex.model.TypeInfo;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Sets MainActivity's three injected fields; librariesProvider feeds pokemonList,
 * imageLoaderProvider and regionalListProvider the other two.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
	private final Provider<ArrayList<Pokemon>> librariesProvider;
	private final Provider<PokemonImageLoader> imageLoaderProvider;
	private final Provider<ArrayList<TypeInfo>> regionalListProvider;

	public MainActivity_MembersInjector(Provider<ArrayList<Pokemon>> librariesProvider,
										Provider<PokemonImageLoader> imageLoaderProvider,
										Provider<ArrayList<TypeInfo>> regionalListProvider) {
		// These asserts run only with assertions enabled; otherwise a null provider passes and
		// fails at the first injectMembers call.
		assert librariesProvider != null;
		this.librariesProvider = librariesProvider;
		assert imageLoaderProvider != null;
		this.imageLoaderProvider = imageLoaderProvider;
		assert regionalListProvider != null;
		this.regionalListProvider = regionalListProvider;
	}

	public static MembersInjector<MainActivity> create(Provider<ArrayList<Pokemon>> librariesProvider,
										   Provider<PokemonImageLoader> imageLoaderProvider,
										   Provider<ArrayList<TypeInfo>> regionalListProvider) {
		return new MainActivity_MembersInjector(librariesProvider, imageLoaderProvider, regionalListProvider);
	}

	@Override
	public void injectMembers(MainActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Each field gets a fresh get() on every injection, in this order.
		instance.pokemonList = librariesProvider.get();
		instance.imageLoader = imageLoaderProvider.get();
		instance.regionalList = regionalListProvider.get();
	}

}
