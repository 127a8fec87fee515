/*
 * Lists one Pokémon's fast, charge and legacy moves as rows showing power, damage per second, type
 * and a charge-segment bar, and grows each row's power bar. onCreate resolves the Pokémon from the
 * "dex_number" argument. onViewCreated inflates one row per move into the three containers, in the
 * same order as the Pokémon's move lists. animateBars, called from outside, relies on that order
 * to pair child i with move i.
 */
package com.nw.godex.ui.Fragments;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nw.godex.PogoDex;
import com.nw.godex.R;
import com.nw.godex.model.Move;
import com.nw.godex.model.Pokemon;
import com.nw.godex.pokemon.EvolutionUtils;
import com.nw.godex.pokemon.PokemonTypeColors;

import java.util.ArrayList;

import javax.inject.Inject;

public class PokemonDetailsMovesFragment extends Fragment {

    @Inject
    ArrayList<Pokemon> pokemonList;

    @BindView(R.id.fast_move_container)
    LinearLayout fastMoveContainer;
    @BindView(R.id.charge_move_container)
    LinearLayout chargeMoveContainer;
    @BindView(R.id.legacy_move_container)
    LinearLayout legacyMoveContainer;

    private Pokemon currentPokemon;

    /**
     * Set by animateBars so that later calls do nothing. It is not saved, so a recreated fragment
     * animates again.
     */
    private boolean animated = false;

    public static PokemonDetailsMovesFragment newInstance(int dexNumber, String title) {

        Bundle args = new Bundle();
        args.putInt("dex_number", dexNumber);
        args.putString("title", title);
        PokemonDetailsMovesFragment fragment = new PokemonDetailsMovesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates one move row and appends it to container. The power bar and the type chip take the
     * type's colour. DPS is power over duration in seconds: 100 power over 2500 ms gives 40, which
     * is formatted by formatWeight and followed by " dps".
     */
    private void addMoveView(Move move, LinearLayout container, LayoutInflater inflater) {

        View moveView = inflater.inflate(R.layout.item_move, null);

        TextView move_name = moveView.findViewById(R.id.move_name);
        TextView move_power = moveView.findViewById(R.id.move_power);
        TextView move_dps = moveView.findViewById(R.id.move_dps);
        TextView move_type = moveView.findViewById(R.id.move_type);

        moveView.findViewById(R.id.power_bar).setBackgroundColor(PokemonTypeColors.typeColors.get(move.getType().getId()));

        move_name.setText(move.getName());
        move_power.setText(Integer.toString(move.getPower()));
        double move_sec = move.getDurationMs() / (double) 1000;
        double move_dps_value = move.getPower() / move_sec;
        move_dps.setText(EvolutionUtils.formatWeight(move_dps_value) + " dps");
        move_type.setText(move.getType().getName());
        move_type.getBackground().setTint(PokemonTypeColors.typeColors.get(move.getType().getId()));

        LinearLayout chargeNumberBar = moveView.findViewById(R.id.charge_bar_container);

        // Fast moves hide the charge bar. For charge moves the energy cost sets the segment count.
        // A delta of -100 hides the middle and right dots with weight sum 1, -50 hides only the
        // right dot with weight sum 2, and any other value keeps the bar as inflated.
        if (move.isFast()) {
            chargeNumberBar.setVisibility(View.GONE);
        } else {

            View lastChargeDot = chargeNumberBar.findViewById(R.id.charge_bar_right);

            if (move.getEnergyDelta() == -100) {
                chargeNumberBar.setWeightSum(1);
                chargeNumberBar.findViewById(R.id.charge_bar_middle).setVisibility(View.GONE);
                lastChargeDot.setVisibility(View.GONE);
            } else if (move.getEnergyDelta() == -50) {
                chargeNumberBar.setWeightSum(2);
                lastChargeDot.setVisibility(View.GONE);
            }
        }

        container.addView(moveView);
    }

    /**
     * Posted to the row so it runs after layout, when the dummy view has a width. The bar then
     * grows from 0 to dummy width times moveValue / maxValue over one second. Example: a 400 px
     * dummy, power 90 and max 180 give 200 px.
     */
    private void animatePowerBar(View v, int moveValue, int maxValue) {

        v.post(() -> {

            View dummy = v.findViewById(R.id.dummy);
            View view = v.findViewById(R.id.power_bar);

            // The double cast keeps the ratio fractional. With integer division, every bar would
            // be either 0 or full width.
            final int viewWidth = (int) (dummy.getWidth() * ((double) moveValue / maxValue));

            ValueAnimator anim = ValueAnimator.ofInt(0, viewWidth);
            anim.addUpdateListener(valueAnimator -> {
                int val = (Integer) valueAnimator.getAnimatedValue();
                // The width is written to the layout params on each frame and set back on the view
                // so that it lays out again.
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = val;
                view.setLayoutParams(layoutParams);
            });

            anim.setDuration(1000);
            anim.start();

        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_details_moves, container, false);
        // Bound here rather than in onViewCreated so the containers exist before rows are added to
        // them.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        for (Move m : currentPokemon.getQuickMoves()) {
            this.addMoveView(m, fastMoveContainer, getLayoutInflater());
        }

        for (Move m : currentPokemon.getCinematicMoves()) {
            this.addMoveView(m, chargeMoveContainer, getLayoutInflater());
        }

        // A null legacy list hides the whole legacy section, and its container stays empty.
        if (currentPokemon.getLegacyMoves() != null) {
            for (Move m : currentPokemon.getLegacyMoves()) {
                this.addMoveView(m, legacyMoveContainer, getLayoutInflater());
            }
        } else {
            view.findViewById(R.id.legacy_move_layout).setVisibility(View.GONE);
        }
    }

    public void animateBars() { // runs the power bar animations only once

        if (!animated) {

            // The scale maximum is 20 for fast moves and 180 for charge moves, and legacy moves
            // choose by isFast. This must run after onViewCreated, because child i of each
            // container is expected to exist.
            for (int i = 0; i < currentPokemon.getQuickMoves().size(); i++) {
                animatePowerBar(fastMoveContainer.getChildAt(i), currentPokemon.getQuickMoves().get(i).getPower(), 20);
            }
            for (int i = 0; i < currentPokemon.getCinematicMoves().size(); i++) {
                animatePowerBar(chargeMoveContainer.getChildAt(i), currentPokemon.getCinematicMoves().get(i).getPower(), 180);
            }

            if (currentPokemon.getLegacyMoves() != null) {
                for (int i = 0; i < currentPokemon.getLegacyMoves().size(); i++) {
                    animatePowerBar(legacyMoveContainer.getChildAt(i), currentPokemon.getLegacyMoves().get(i).getPower(), currentPokemon.getLegacyMoves().get(i).isFast() ? 20 : 180);
                }
            }

            animated = true;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int dexNumber = getArguments().getInt("dex_number");

        PogoDex.getInstance().getAppComponent().inject(this);

        // Dex numbers are 1-based, so dex 1 sits at index 0. Injection must finish before this
        // lookup.
        currentPokemon = pokemonList.get(dexNumber - 1);

    }
}
