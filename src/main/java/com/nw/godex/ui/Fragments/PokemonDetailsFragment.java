/*
 * Shows one Pokémon's details: description, size, region, base stats with animated bars, gender
 * split and evolution chain. newInstance stores the dex number in the arguments. onCreate reads it
 * back, injects pokemonList and imageLoader, picks the Pokémon and builds its evolution entries.
 * onViewCreated depends on those fields: it fills the text views, then posts a runnable that sizes
 * the stat bars against the width of a dummy view.
 */
package com.nw.godex.ui.Fragments;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.nw.godex.PogoDex;
import com.nw.godex.R;
import com.nw.godex.model.BaseStats;
import com.nw.godex.model.EventLog;
import com.nw.godex.model.Pokemon;
import com.nw.godex.model.PokemonImageLoader;
import com.nw.godex.model.RegionInfo;
import com.nw.godex.pokemon.EvolutionUtils;
import com.nw.godex.ui.activities.PokemonDetailsActivity;

import java.util.ArrayList;

public class PokemonDetailsFragment extends Fragment
{
    /**
     * Read from the "dex_number" argument in onCreate. It is 1-based, because the list lookup
     * subtracts one.
     */
    private int dexNumber;

    private Pokemon pokemon;

    /**
     * Package-private so the members injector in this package can write it during onCreate, before
     * the lookup by dex number.
     */
    ArrayList<Pokemon> pokemonList;

    PokemonImageLoader imageLoader;

    /**
     * showEvolutions reads index 0 and 1 of each entry's ids, counts and descriptions
     * unconditionally, and index 2 only when getSize() exceeds 2. An empty list hides the
     * evolution section.
     */
    private ArrayList<EventLog> evolutions;

    /**
     * Scales value against maxValue into a pixel width out of fullLength, truncated by the int
     * cast and capped at fullLength. Example: attack 150, max 300 and full length 600 give
     * (int)(600 * 0.5) = 300. Attack 360 gives 720, which is clamped to 600.
     */
    private int barWidth(double value, int fullLength, int maxValue)
    {
        int tickWidth = (int)(fullLength * (value / maxValue));
        return tickWidth > fullLength ? fullLength : tickWidth;
    }

    /**
     * Creates a new {@link PokemonDetailsFragment}
     *
     * @param dexNumber the dexNumber of the pokemon to show details for
     * @param title     the title for the fragment
     * @return the {@link PokemonDetailsFragment}s instance
     */
    public static PokemonDetailsFragment newInstance(final int dexNumber, final String title)
    {
        // onCreate reads "dex_number" back from this bundle. The framework keeps the bundle when
        // it re-creates the fragment.
        Bundle arguments = new Bundle();
        arguments.putInt("dex_number", dexNumber);
        arguments.putString("title", title);
        PokemonDetailsFragment pokemonDetailsFragment = new PokemonDetailsFragment();
        pokemonDetailsFragment.setArguments(arguments);

        return pokemonDetailsFragment;
    }

    /**
     * Adds one row per evolution entry to evolution_container: base image, first-stage image with
     * its candy cost and optional description, and a second stage when the entry has more than two
     * ids. Each image opens that Pokémon's details when tapped, except the Pokémon already shown.
     * With no entries, the view passed in is hidden.
     */
    private void showEvolutions(View root)
    {
        if (evolutions.size() > 0)
        {
            LinearLayout evoContainer = root.findViewById(R.id.evolution_container);

            LayoutInflater inflater = getLayoutInflater();
            for (EventLog eventLog : evolutions)
            {
                // Inflated with a null parent, so the row is attached only by the addView call
                // below.
                View evoView = inflater.inflate(R.layout.item_evolution, null);

                ImageView baseImage = evoView.findViewById(R.id.evo_base_image);
                ImageView evoImage = evoView.findViewById(R.id.evo_first_image);

                TextView evoText = evoView.findViewById(R.id.evo_first_text);
                imageLoader.loadById(eventLog.getIds().get(0), baseImage);
                imageLoader.loadById(eventLog.getIds().get(1), evoImage);

                // The cost comes from index 1, the target of the step. A count of 50 gives "50
                // candies", plus the description on a new line when it is non-empty.
                String text = String.valueOf(eventLog.getCounts().get(1)) + " candies";
                if (eventLog.getDescriptions().get(1).length() > 0)
                {
                    text += "\n" + eventLog.getDescriptions().get(1);
                }
                evoText.setText(text);

                // No listener is set for the Pokémon on screen, so tapping it does not reopen the
                // same details page.
                if (pokemon.getDex() != eventLog.getIds().get(0))
                {
                    baseImage.setOnClickListener(view -> PokemonDetailsActivity.start(getActivity(), eventLog.getIds().get(0)));
                }
                if (pokemon.getDex() != eventLog.getIds().get(1))
                {
                    evoImage.setOnClickListener(view -> PokemonDetailsActivity.start(getActivity(), eventLog.getIds().get(1)));
                }

                // A third id means a second stage. Otherwise the second arrow is made INVISIBLE,
                // which keeps its space in the row.
                if (eventLog.getSize() > 2)
                {
                    ImageView evo2Image = evoView.findViewById(R.id.evo_second_image);
                    TextView evo2Text = evoView.findViewById(R.id.evo_second_text);
                    imageLoader.loadById(eventLog.getIds().get(2), evo2Image);
                    text = String.valueOf(eventLog.getCounts().get(2)) + " candies";
                    if (eventLog.getDescriptions().get(2).length() > 0)
                    {
                        text += "\n" + eventLog.getDescriptions().get(2);
                    }
                    evo2Text.setText(text);
                    if (pokemon.getDex() != eventLog.getIds().get(2))
                    {
                        evo2Image.setOnClickListener(view -> PokemonDetailsActivity.start(getActivity(), eventLog.getIds().get(2)));
                    }
                }
                else
                {
                    evoView.findViewById(R.id.evo_second_arrow).setVisibility(View.INVISIBLE);
                }

                evoContainer.addView(evoView);
            }
        }
        else
        {
            // root here is the evolution_layout passed in by onViewCreated, not the fragment's
            // root view.
            root.setVisibility(View.GONE);
        }
    }

    /**
     * Grows the view's layout width from 0 to maxWidth over 1000 ms. Each frame sets the layout
     * params again, so every step requests a new layout pass.
     */
    private void animateWidth(View view, int maxWidth)
    {
        ValueAnimator widthAnimator = ValueAnimator.ofInt(0, maxWidth);
        widthAnimator.addUpdateListener(animation ->
        {
            int val = (Integer) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = val;
            view.setLayoutParams(layoutParams);
        });
        widthAnimator.setDuration(1000);
        widthAnimator.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_details, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState)
    {
        super.onViewCreated(root, savedInstanceState);

        // Needs the evolutions list, which is built in onCreate, so onCreate must have run first.
        showEvolutions(root.findViewById(R.id.evolution_layout));

        TextView desc = root.findViewById(R.id.description);
        TextView classification = root.findViewById(R.id.classification);
        TextView maxCp = root.findViewById(R.id.max_cp);
        TextView height = root.findViewById(R.id.height);
        TextView weight = root.findViewById(R.id.weight);
        TextView buddyDistance = root.findViewById(R.id.buddy_distance);

        desc.setText(pokemon.getDescription());
        classification.setText(pokemon.getClassification());
        maxCp.setText(EvolutionUtils.formatWeight(pokemon.getMaxCp()));
        height.setText(EvolutionUtils.formatWeight(pokemon.getHeight()) + "m");
        weight.setText(EvolutionUtils.formatWeight(pokemon.getWeight()) + "kg");
        buddyDistance.setText(pokemon.getKmBuddyDistance() + "km");

        View regionContainer = root.findViewById(R.id.region_container);
        // Without region info the region block is hidden. The extra info is appended on its own
        // line only when it is non-empty.
        if (pokemon.getRegion() != null)
        {
            TextView regionText = regionContainer.findViewById(R.id.region_description);
            RegionInfo info = pokemon.getRegion();
            String text = info.getRegions();
            if (pokemon.getRegion().getOtherInfo().length() > 0)
            {
                text += "\n" + info.getOtherInfo();
            }
            regionText.setText(text);
        }
        else
        {
            regionContainer.setVisibility(View.GONE);
        }

        BaseStats stats = pokemon.getStats();

        TextView attackText = root.findViewById(R.id.attack_stat);
        TextView defenceText = root.findViewById(R.id.defence_stat);
        TextView staminaText = root.findViewById(R.id.stamina_stat);
        TextView catchText = root.findViewById(R.id.catch_stat);
        TextView fleeText = root.findViewById(R.id.flee_stat);
        TextView maleText = root.findViewById(R.id.male_stat);
        TextView femaleText = root.findViewById(R.id.female_stat);

        // The stats are cast to int, so any fraction is dropped from the displayed number.
        attackText.setText(Integer.toString((int) stats.getBaseAttack()));
        defenceText.setText(Integer.toString((int) stats.getBaseDefense()));
        staminaText.setText(Integer.toString((int) stats.getBaseStamina()));
        catchText.setText(pokemon.getEncounter().getBaseCaptureRatePercent());
        fleeText.setText(pokemon.getEncounter().getBaseFleeRatePercent());
        // Without gender data, both labels and the gender container are hidden, and the posted
        // runnable below skips the gender bars.
        if (pokemon.getEncounter().getGender() == null)
        {
            maleText.setVisibility(View.GONE);
            femaleText.setVisibility(View.GONE);
            View container = root.findViewById(R.id.gender_container);
            container.setVisibility(View.GONE);
        }
        else
        {
            maleText.setText(pokemon.getEncounter().getGender().getMaleLabel());
            femaleText.setText(pokemon.getEncounter().getGender().getFemaleLabel());
        }

        View dummy = root.findViewById(R.id.dummy);
        // Posted to the dummy view's queue so the widths are read after layout, when the dummy
        // view has its measured width to serve as the full bar length.
        dummy.post(() ->
        {
            View attackBar = root.findViewById(R.id.attack_bar);
            View defenceBar = root.findViewById(R.id.defence_bar);
            View staminaBar = root.findViewById(R.id.stamina_bar);
            View catchBar = root.findViewById(R.id.catch_bar);
            View fleeBar = root.findViewById(R.id.flee_bar);

            int maxWidth = dummy.getWidth();
            // Stats scale against 300 and rates against 100. For example, a capture rate of 0.4
            // becomes 40 of 100, so that bar gets 40% of the dummy width.
            animateWidth(attackBar, barWidth(stats.getBaseAttack(), maxWidth, 300));
            animateWidth(defenceBar, barWidth(stats.getBaseDefense(), maxWidth, 300));
            animateWidth(staminaBar, barWidth(stats.getBaseStamina(), maxWidth, 300));
            animateWidth(catchBar, barWidth(pokemon.getEncounter().getBaseCaptureRate() * 100.0, maxWidth, 100));
            animateWidth(fleeBar, barWidth(pokemon.getEncounter().getBaseFleeRate() * 100.0, maxWidth, 100));

            if (pokemon.getEncounter().getGender() != null)
            {
                View maleBar = root.findViewById(R.id.male_bar);
                View femaleBar = root.findViewById(R.id.female_bar);
                animateWidth(maleBar, barWidth(pokemon.getEncounter().getGender().getMalePercent() * 100.0, maxWidth, 100));
                // The female bar always spans the full width, while the male bar spans only the
                // male share.
                animateWidth(femaleBar, maxWidth);
            }
        });
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The order is required: arguments come from newInstance, injection must come before the
        // list lookup, and the Pokémon must be picked before its evolutions are built. Dex number
        // n maps to index n - 1, so the list must be ordered by dex number starting at 1.
        dexNumber = getArguments().getInt("dex_number");
        PogoDex.getInstance().getAppComponent().inject(this);
        pokemon = pokemonList.get(dexNumber - 1);
        evolutions = EvolutionUtils.buildEvolutionEntries(pokemon, pokemonList);
    }
}
