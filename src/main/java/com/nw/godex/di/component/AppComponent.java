package com.nw.godex.di.component;

import android.content.Context;

import com.google.a.e;
import com.nw.godex.ui.Fragments.MoveListFragment;
import com.nw.godex.ui.Fragments.PokemonDetailsFragment;
import com.nw.godex.ui.Fragments.PokemonDetailsMovesFragment;
import com.nw.godex.ui.Fragments.PokemonListFragment;
import com.nw.godex.ui.Fragments.RegionalPokemonListFragment;
import com.nw.godex.ui.activities.MainActivity;
import com.nw.godex.ui.activities.PokemonDetailsActivity;

/**
 * Implemented by DaggerAppComponent; each inject method fills one screen type.
 */
public interface AppComponent {

    /**
     * getGson and getContext are what DaggerAboutComponent reads to build its own providers, so
     * removing either breaks that component.
     */
    e getGson();

    void injectMoveListFragment(MoveListFragment moveListFragment);

    void injectPokemonDetailsMovesFragment(PokemonDetailsMovesFragment pokemonDetailsMovesFragment);

    void injectPokemonListFragment(PokemonListFragment pokemonListFragment);

    void injectRegionalPokemonListFragment(RegionalPokemonListFragment regionalPokemonListFragment);

    void injectFragment(PokemonDetailsFragment detailsFragment);

    void injectMainActivity(MainActivity mainActivity);

    void injectPokemonDetailsActivity(PokemonDetailsActivity pokemonDetailsActivity);

    Context getContext();
}
