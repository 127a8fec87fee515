/*
 * Shows the injected moves in a RecyclerView that the user can narrow by type and by fast or
 * charge style, and order by name, power or damage per second. Each of the three filter buttons
 * opens a bottom sheet of SortOption rows. A pick comes back through onFilterOptionSelected, which
 * updates the button and its key field and then reruns applyFilters. applyFilters rebuilds
 * filteredMoves in place from the full list, sorts it and tells the adapter to redraw. Tapping a
 * move opens a sheet of the Pokémon that list it, and the three keys are saved in the state bundle
 * and replayed when the view is recreated.
 */
package com.nw.godex.ui.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nw.godex.PogoDex;
import com.nw.godex.R;
import com.nw.godex.model.Move;
import com.nw.godex.model.Pokemon;
import com.nw.godex.model.PokemonImageLoader;
import com.nw.godex.model.SortOption;
import com.nw.godex.model.TypeInfo;
import com.nw.godex.pokemon.PokemonTypeColors;
import com.nw.godex.ui.activities.PokemonDetailsActivity;
import com.nw.godex.ui.adapters.FilterOptionAdapter;
import com.nw.godex.ui.adapters.MoveAdapter;
import com.nw.godex.ui.adapters.PokemonAdapter;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class MoveListFragment extends Fragment implements View.OnClickListener, MoveAdapter.MoveClickListener, PokemonAdapter.PokemonClickListener, FilterOptionAdapter.FilterOptionListener {

    /**
     * sortLabels and sortKeys are parallel arrays: onCreate pairs entry i of each into one ORDER
     * option, so both must keep the same length and order.
     */
    private static final String[] sortLabels = {"A-Z (Asc.)", "A-Z (Desc.)", "Power (Asc.)", "Power (Desc.)", "DPS (Asc.)", "DPS (Desc.)"};
    /**
     * These are matched as literals in applyFilters. Index i pairs with styleLabels[i] and also
     * picks the tint in onCreate: 0 keeps the divider colour, 1 is stamina and 2 is charge bar.
     */
    private static final String[] styleKeys = {"ALL", "FAST", "CHARGE"};
    private static final String[] styleLabels = {"All", "Fast Moves", "Charge Moves"};
    private final String[] sortKeys = {"AZ_ASC", "AZ_DSC", "POWER_ASC", "POWER_DSC", "DPS_ASC", "DPS_DSC"};

    private MoveAdapter moveAdapter;
    /**
     * This is the list instance handed to MoveAdapter, so after onCreate it is only cleared and
     * refilled, never reassigned.
     */
    private ArrayList<Move> filteredMoves;
    /**
     * The option lists are built once in onCreate and passed to the filter sheet. onViewCreated
     * also scans them to turn restored keys back into labels and tints.
     */
    private ArrayList<SortOption> sortOptions;
    private ArrayList<SortOption> typeOptions;
    private ArrayList<SortOption> styleOptions;
    /**
     * The current selections, compared with SortOption.getKey(). onCreate sets the defaults to
     * AZ_ASC, ALL and ALL.
     */
    private String sortKey;
    private String typeKey;
    private String styleKey;

    /**
     * Holds whichever sheet was shown last, a filter sheet or a move's Pokémon sheet. Each show
     * replaces it, and onFilterOptionSelected dismisses it after a pick.
     */
    private BottomSheetDialog bottomSheetDialog;

    /**
     * Filled by the app component in onCreate. It is never changed here and is the source every
     * applyFilters pass starts from.
     */
    @Inject
    ArrayList<Move> moves;
    @Inject
    ArrayList<TypeInfo> moveTypes;
    @Inject
    ArrayList<Pokemon> pokemonList;
    @Inject
    PokemonImageLoader imageLoader;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.filter_move_style)
    TextView filterMoveStyle;
    @BindView(R.id.filter_move_type)
    TextView filterMoveType;
    @BindView(R.id.filter_sort)
    TextView filterSort;

    public static MoveListFragment newInstance() {
        return new MoveListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_moves_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before the listener and adapter setup below, which use the bound
        // views.
        ButterKnife.bind(this, view);

        filterMoveStyle.setOnClickListener(this);
        filterMoveType.setOnClickListener(this);
        filterSort.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // filteredMoves already exists here because onCreate runs before onViewCreated.
        moveAdapter = new MoveAdapter(filteredMoves, this);
        recyclerView.setAdapter(moveAdapter);

        int tint = ContextCompat.getColor(getContext(), R.color.divider);
        // The sort button keeps this divider tint because every ORDER option carries the same
        // tint.
        filterSort.getBackground().setTint(tint);

        // applyFilters runs first so the list matches the restored keys. Each loop then finds the
        // option whose key equals the restored key and copies its label onto the button, and for
        // type and style also its colour. A key with no matching option leaves the button as
        // inflated.
        if (savedInstanceState != null) { // recover filter data from bundle

            sortKey = savedInstanceState.getString("sort");
            typeKey = savedInstanceState.getString("type");
            styleKey = savedInstanceState.getString("style");

            applyFilters(sortKey, typeKey, styleKey);

            for (SortOption o : sortOptions) { // searching for correct filter labels and adjust them accordingly

                if (o.getKey().equals(sortKey)) {
                    filterSort.setText(o.getDescription());
                }
            }

            for (SortOption o : typeOptions) {

                if (o.getKey().equals(typeKey)) {
                    filterMoveType.setText(o.getDescription());
                    // onCreate passes the tint as the last SortOption argument.
                    filterMoveType.getBackground().setTint(o.getColor());
                }
            }

            for (SortOption o : styleOptions) {

                if (o.getKey().equals(styleKey)) {
                    filterMoveStyle.setText(o.getDescription());
                    filterMoveStyle.getBackground().setTint(o.getColor());
                }
            }

        } else {

            // On a fresh start, the type and style buttons get the neutral divider tint used by
            // their default "All" options.
            filterMoveType.getBackground().setTint(tint);
            filterMoveStyle.getBackground().setTint(tint);
        }

    }

    /**
     * Routes a pick by its sort field to the type, style or order button. A pick equal to the
     * current key changes nothing and only closes the sheet. Otherwise the button text, tint and
     * key are updated and the list is rebuilt with all three current keys, so the other two
     * selections are kept.
     */
    @Override
    public void onFilterOptionSelected(SortOption option) {

        if (option.getSortField() == SortOption.SortField.TYPE) {

            if (!typeKey.equals(option.getKey())) {
                filterMoveType.setText(option.getDescription());
                filterMoveType.getBackground().setTint(option.getColor());
                typeKey = option.getKey();
                applyFilters(sortKey, typeKey, styleKey);
            }
        }

        if (option.getSortField() == SortOption.SortField.MOVE_STYLE) {

            if (!styleKey.equals(option.getKey())) {
                filterMoveStyle.setText(option.getDescription());
                filterMoveStyle.getBackground().setTint(option.getColor());
                styleKey = option.getKey();
                applyFilters(sortKey, typeKey, styleKey);
            }
        }

        if (option.getSortField() == SortOption.SortField.ORDER) {

            if (!sortKey.equals(option.getKey())) {
                filterSort.setText(option.getDescription());
                filterSort.getBackground().setTint(option.getColor());
                sortKey = option.getKey();
                applyFilters(sortKey, typeKey, styleKey);
            }
        }

        // This is null only if no sheet has been shown yet. Otherwise the sheet is dismissed
        // whether or not the key changed.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
    }

    /**
     * Collects the Pokémon that list the tapped move. A fast move is matched by id against quick
     * moves and any other move against cinematic moves, and legacy moves are checked for both
     * kinds. The title takes the move type's colour and shows the name plus the count, for example
     * " (12)" when twelve entries match.
     */
    @Override
    public void onMoveClick(Move move) {

        View view = getLayoutInflater().inflate(R.layout.bottom_sheet, null);

        TextView title = view.findViewById(R.id.bottom_sheet_title);
        title.setBackgroundColor(PokemonTypeColors.typeColors.get(move.getType().getId()));
        RecyclerView bottomSheetRecycler = view.findViewById(R.id.recycler_bottom_sheet);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        bottomSheetRecycler.setLayoutManager(linearLayoutManager);

        ArrayList<Pokemon> filteredPokemon = new ArrayList<>();

        for (Pokemon p : pokemonList) {

            if (move.isFast()) {

                for (Move qMove : p.getQuickMoves()) {

                    if (qMove.getId().equals(move.getId())) {
                        filteredPokemon.add(p);
                    }
                }
            } else {

                for (Move cMove : p.getCinematicMoves()) {

                    if (cMove.getId().equals(move.getId())) {
                        filteredPokemon.add(p);
                    }
                }
            }

            // The legacy list can be null, and those Pokémon are skipped here.
            if (p.getLegacyMoves() != null) {
                for (Move lMove : p.getLegacyMoves()) {

                    if (lMove.getId().equals(move.getId())) {
                        filteredPokemon.add(p);
                    }
                }
            }
        }
        title.setText(move.getName() + " (" + filteredPokemon.size() + ")");

        PokemonAdapter pokemonAdapter = new PokemonAdapter(filteredPokemon, imageLoader, this);
        bottomSheetRecycler.setAdapter(pokemonAdapter);

        // Each tap builds a new dialog and stores it in the field, replacing the previous
        // reference.
        bottomSheetDialog = new BottomSheetDialog(getContext());
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();

    }

    /**
     * Filters first, then sorts. A move passes when the type key is "ALL" or equals its type id,
     * and when the style key is "ALL", or "FAST" with isFast, or "CHARGE" with isCharged. Each
     * move is added at most once because the style key can equal only one of those literals.
     * Example: type "ALL" with style "FAST" keeps the fast moves of every type.
     */
    public void applyFilters(String sortMode, String filterTypeId, String filterStyle) {

        // Cleared in place rather than replaced because the adapter was built on this same list
        // instance.
        filteredMoves.clear();

        for (Move m : moves) {

            if (filterTypeId.equals("ALL")) {

                if (filterStyle.equals("ALL")) {
                    filteredMoves.add(m);
                }
                if (m.isFast() && filterStyle.equals("FAST")) {
                    filteredMoves.add(m);
                }
                if (m.isCharged() && filterStyle.equals("CHARGE")) {
                    filteredMoves.add(m);
                }

            } else if (filterTypeId.equals(m.getType().getId())) {

                if (filterStyle.equals("ALL")) {
                    filteredMoves.add(m);
                }
                if (m.isFast() && filterStyle.equals("FAST")) {
                    filteredMoves.add(m);
                }
                if (m.isCharged() && filterStyle.equals("CHARGE")) {
                    filteredMoves.add(m);
                }
            }

        }

        // Any key other than the five named below, including the default AZ_ASC, falls through to
        // ascending name order.
        Collections.sort(filteredMoves, (m1, m2) -> {

            if (sortMode.equals("AZ_DSC")) {

                return m2.getName().compareTo(m1.getName());

            } else if (sortMode.equals("POWER_ASC") || sortMode.equals("POWER_DSC")) {

                // For the ascending order this returns 1 when m1 is stronger, which places higher
                // power later. The descending order flips the signs. Equal power returns 0, and
                // since Collections.sort is stable, ties keep their filtered order.
                if (m1.getPower() > m2.getPower()) {
                    return sortMode.equals("POWER_ASC") ? 1 : -1;
                } else if (m1.getPower() < m2.getPower()) {
                    return sortMode.equals("POWER_ASC") ? -1 : 1;
                }
                return 0;

            } else if (sortMode.equals("DPS_ASC") || sortMode.equals("DPS_DSC")) {

                // DPS is power divided by duration in seconds. Example: power 60 over 2500 ms
                // gives 60 / 2.5 = 24. The double divisor keeps fractions, and a zero duration
                // with positive power yields Infinity, which sorts as the highest value.
                double m1_sec = m1.getDurationMs() / (double) 1000;
                double m1_dps = m1.getPower() / m1_sec;

                double m2_sec = m2.getDurationMs() / (double) 1000;
                double m2_dps = m2.getPower() / m2_sec;

                if (m1_dps > m2_dps) {
                    return sortMode.equals("DPS_ASC") ? 1 : -1;
                } else if (m1_dps < m2_dps) {
                    return sortMode.equals("DPS_ASC") ? -1 : 1;
                }
                return 0;
            }
            return m1.getName().compareTo(m2.getName());
        });

        // Redraws the list, then jumps to the top because the old scroll position belonged to a
        // different list.
        moveAdapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
    }

    /**
     * Shows the given options in a new bottom sheet titled with label. FilterOptionAdapter reports
     * a pick to onFilterOptionSelected, which dismisses this sheet through the stored field.
     */
    public void showFilterSheet(ArrayList<SortOption> options, String label) {

        View view = getLayoutInflater().inflate(R.layout.bottom_sheet, null);

        TextView title = view.findViewById(R.id.bottom_sheet_title);
        RecyclerView bottomSheetRecycler = view.findViewById(R.id.recycler_bottom_sheet);

        title.setText(label);
        title.setTextColor(getResources().getColor(R.color.colorAccent));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        bottomSheetRecycler.setLayoutManager(linearLayoutManager);

        FilterOptionAdapter foAdapter = new FilterOptionAdapter(options, this);
        bottomSheetRecycler.setAdapter(foAdapter);

        bottomSheetDialog = new BottomSheetDialog(getContext());
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    @Override
    public void onPokemonClick(int dexNumber) {
        PokemonDetailsActivity.start(getActivity(), dexNumber);
    }

    /**
     * Injection must come first because moves and moveTypes are read below. The defaults equal the
     * first entry of each option list. filteredMoves starts as every move in injected order, since
     * applyFilters only runs on restore or after a pick.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PogoDex.getInstance().getAppComponent().inject(this);

        //Initialize filters
        filteredMoves = new ArrayList<>();
        styleOptions = new ArrayList<>();
        sortOptions = new ArrayList<>();
        typeOptions = new ArrayList<>();
        sortKey = "AZ_ASC";
        typeKey = "ALL";
        styleKey = "ALL";

        filteredMoves.addAll(moves);

        int tint = ContextCompat.getColor(getContext(), R.color.divider);

        // create options for filter dialog
        for (int i = 0; i < sortKeys.length; i++) {
            sortOptions.add(new SortOption(SortOption.SortField.ORDER, sortLabels[i], sortKeys[i], tint));
        }

        // "All" is added first so it heads the type sheet. Each type after it takes its colour
        // from typeColors by type id.
        typeOptions.add(new SortOption(SortOption.SortField.TYPE, "All", "ALL", tint));

        for (TypeInfo type : moveTypes) {
            typeOptions.add(new SortOption(SortOption.SortField.TYPE, type.getName(), type.getId(), PokemonTypeColors.typeColors.get(type.getId())));
        }

        // tint carries over between iterations. Index 0 keeps the divider colour set above, 1
        // switches to stamina and 2 to the charge bar colour.
        for (int i = 0; i < styleKeys.length; i++) {

            if (i == 1) {
                tint = ContextCompat.getColor(getContext(), R.color.stamina);
            } else if (i == 2) {
                tint = ContextCompat.getColor(getContext(), R.color.charge_bar);
            }

            styleOptions.add(new SortOption(SortOption.SortField.MOVE_STYLE, styleLabels[i], styleKeys[i], tint));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) { // store the filter configuration so it can be restored in onViewCreated
        super.onSaveInstanceState(outState);
        // The keys "sort", "type" and "style" must match the ones read back in onViewCreated.
        outState.putString("sort", sortKey);
        outState.putString("type", typeKey);
        outState.putString("style", styleKey);
    }

    /**
     * Dispatches by view id to the matching option list and sheet title. Clicks from any other
     * view are ignored.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.filter_move_style) {
            this.showFilterSheet(styleOptions, "Select move style");
        } else if (view.getId() == R.id.filter_move_type) {
            this.showFilterSheet(typeOptions, "Select type");
        } else if (view.getId() == R.id.filter_sort) {
            this.showFilterSheet(sortOptions, "Sort by");
        }
    }
}
