/*
 * Shows one generation slice of the injected Pokémon list, chosen by the "index" argument, and
 * opens a Pokémon's details on tap with a one-second guard against repeat taps. newInstance stores
 * the index and appends the slice size to the title. onCreate reads the index back and injects the
 * data, and onViewCreated copies the slice into a new adapter.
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
import com.nw.godex.ui.activities.PokemonDetailsActivity;
import com.nw.godex.ui.adapters.PokemonAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public class PokemonListFragment extends Fragment implements PokemonAdapter.PokemonClickListener {

    private long lastClickTime = 0;
    private int listIndex;

    @Inject
    ArrayList<Pokemon> pokemonList;
    @Inject
    PokemonImageLoader imageLoader;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    public PokemonListFragment() {
    }

    /**
     * The suffix counts equal the slice sizes used in onViewCreated: 151, 100 and 135. Any other
     * index gets no suffix.
     */
    public static PokemonListFragment newInstance(int index, String title) {

        Bundle args = new Bundle();
        args.putInt("index", index);

        if (index == 0) {
            title += " (151)";
        } else if (index == 1) {
            title += " (100)";
        } else if (index == 2) {
            title += " (135)";
        }

        args.putString("title", title);

        PokemonListFragment fragment = new PokemonListFragment();
        fragment.setArguments(args);

        return fragment;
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

        // The slices are half-open: index 0 covers positions 0 to 150, 1 covers 151 to 250, and 2
        // covers 251 to 385, so the injected list needs at least 386 entries. Any other index
        // shows an empty list.
        if (listIndex == 0) {

            partialList = new ArrayList<>(pokemonList.subList(0, 151));

        } else if (listIndex == 1) {

            partialList = new ArrayList<>(pokemonList.subList(151, 251));

        } else if (listIndex == 2) {

            partialList = new ArrayList<>(pokemonList.subList(251, 386));
        }

        PokemonAdapter adapter = new PokemonAdapter(partialList, imageLoader, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    public void scrollToTop() {

        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void onPokemonClick(int dexNumber) {

        long now = System.currentTimeMillis();

        // A tap within 1000 ms of the previous one is dropped but still moves the timestamp. So
        // taps at 0, 600 and 1400 ms open details only once. The first tap always passes because
        // the field starts at 0.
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

        // Read before onViewCreated, which picks the slice from listIndex.
        listIndex = getArguments().getInt("index");

        PogoDex.getInstance().getAppComponent().inject(this);

    }
}
