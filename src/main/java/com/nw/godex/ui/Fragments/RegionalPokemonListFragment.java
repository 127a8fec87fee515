/*
 * Shows the Pokémon named by the injected region entries, in the entries' order, and opens their
 * details on tap. It uses the same one-second repeat-tap guard as the generation lists.
 */
package com.nw.godex.ui.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nw.godex.PogoDex;
import com.nw.godex.R;
import com.nw.godex.model.Pokemon;
import com.nw.godex.model.PokemonImageLoader;
import com.nw.godex.model.RegionInfo;
import com.nw.godex.ui.activities.PokemonDetailsActivity;
import com.nw.godex.ui.adapters.PokemonAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public class RegionalPokemonListFragment extends Fragment implements PokemonAdapter.PokemonClickListener {

    private long lastClickTime = 0;

    @Inject
    ArrayList<Pokemon> pokemonList;
    @Inject
    ArrayList<RegionInfo> regionEntries;
    @Inject
    PokemonImageLoader imageLoader;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    public RegionalPokemonListFragment() {
    }

    public static RegionalPokemonListFragment newInstance() {

        return new RegionalPokemonListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.recycler, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        ArrayList<Pokemon> partialList = new ArrayList<>();

        // Each 1-based dex number becomes a list position by subtracting one, so dex 1 maps to
        // index 0. A repeated entry shows the same Pokémon twice.
        for (RegionInfo rEntry : regionEntries) {
            partialList.add(pokemonList.get(rEntry.getDexNumber() - 1));
        }

        PokemonAdapter adapter = new PokemonAdapter(partialList, imageLoader, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPokemonClick(int dexNumber) {

        long now = System.currentTimeMillis();

        // Taps within 1000 ms of the previous one are ignored and push the window forward. The
        // first tap passes because lastClickTime starts at 0.
        if (now - lastClickTime < 1000) { //1 second click timeout
            lastClickTime = now;
        } else {
            lastClickTime = System.currentTimeMillis();
            PokemonDetailsActivity.start(getActivity(), dexNumber);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must finish here, before onViewCreated reads pokemonList and regionEntries.
        PogoDex.getInstance().getAppComponent().inject(this);

    }
}
