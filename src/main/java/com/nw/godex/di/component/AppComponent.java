/*
 * Contract of the app-wide graph: inject methods fill the fields of the main screens and
 * fragments, while getGson and getContext expose shared instances to graphs built on top of it,
 * such as DaggerAboutComponent.
 */
package com.nw.godex.di.component;

import android.content.Context;

import com.google.gson.Gson;
import com.nw.godex.ui.Fragments.MoveListFragment;
import com.nw.godex.ui.Fragments.PokemonDetailsFragment;
import com.nw.godex.ui.Fragments.PokemonDetailsMovesFragment;
import com.nw.godex.ui.Fragments.PokemonListFragment;
import com.nw.godex.ui.Fragments.RegionalPokemonListFragment;
import com.nw.godex.ui.activities.MainActivity;
import com.nw.godex.ui.activities.PokemonDetailsActivity;

public interface AppComponent {

    /**
     * DaggerAboutComponent's providers call this and getContext on every lookup.
     */
    Gson getGson();

    void inject(MoveListFragment moveListFragment);

    void inject(PokemonDetailsMovesFragment pokemonDetailsMovesFragment);

    void inject(PokemonListFragment pokemonListFragment);

    void inject(RegionalPokemonListFragment regionalPokemonListFragment);

    void inject(PokemonDetailsFragment detailsFragment);

    void inject(MainActivity mainActivity);

    void inject(PokemonDetailsActivity pokemonDetailsActivity);

    Context getContext();
}
