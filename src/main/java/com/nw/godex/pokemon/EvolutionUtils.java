/*
 * Turns a Pokemon's past and future evolution data into EventLog rows, and adds small helpers for
 * formatting weights and dex numbers and for reading asset text. buildEvolutionEntries picks one
 * of three private builders based on whether the Pokemon has past evolutions, future evolutions or
 * both. Each builder puts stage names, candy costs and item names into EventLog rows. It finds
 * each stage's position in the shared pokemons list through findEvolutionIndex, which returns the
 * list index plus one or -1. Every builder searches the same list that the caller passes in,
 * starting from the Pokemon's own getDex() value.
 */
package com.nw.godex.pokemon;

import android.content.Context;

import com.nw.godex.model.EventLog;
import com.nw.godex.model.Evolution;
import com.nw.godex.model.PastEvolution;
import com.nw.godex.model.Pokemon;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

public class EvolutionUtils {
    /**
     * Returns the matching index plus one, or -1. dex is the 0-based index where the search
     * starts. cycle=false scans forward from dex to the end and then retries with cycle=true.
     * cycle=true scans backward from dex, or from the last index when dex is past it, to 0 first,
     * then forward from dex without retrying. Example: a match at index 3 with dex 1 returns 4.
     */
    public static int findEvolutionIndex(ArrayList<Pokemon> pokemons, String evolutionId, int dex, boolean cycle) {
        if (cycle) {
            // Math.min keeps the start inside the list. An empty list gives a start of -1, so this
            // loop is skipped. Any dex passed in must be non-negative, because the forward loop
            // below calls get(dex) on a non-empty list.
            for (int i = Math.min(dex, pokemons.size() - 1); i >= 0; i--) {
                Pokemon pokemon = pokemons.get(i);
                if (pokemon.getId().equals(evolutionId)) {
                    return i + 1;
                }
            }
        }

        for (int i = dex; i < pokemons.size(); i++) {
            Pokemon pokemon = pokemons.get(i);
            if (pokemon.getId().equals(evolutionId)) {
                return i + 1;
            }
        }
        // Reached end of list without matching, need to wrap around :]
        return cycle ? -1 : findEvolutionIndex(pokemons, evolutionId, dex, true);
    }

    public static String formatWeight(double weight) {
        // Formats with one decimal and grouping separators in the default locale. For example,
        // 1234.56 becomes "1,234.6" in an English locale, and 6.04 rounds to "6.0", which the next
        // step trims to "6".
        String weightString = String.format(Locale.getDefault(), "%1$,.1f", weight);
        // The trim only matches a period decimal separator, so in a locale that writes "6,0" the
        // trailing zero is kept.
        if (weightString.endsWith(".0")) {
            weightString = weightString.substring(0, weightString.lastIndexOf("."));
        }
        return weightString;
    }

    /**
     * Pads to at least three digits after the hash: 7 gives "#007", 42 gives "#042" and 151 gives
     * "#151". A value of 1000 or more gets no padding, and a negative value takes the first
     * branch, so -5 gives "#00-5".
     */
    public static String formatDexNumber(int dex) {
        if (dex < 10) {
            return "#00" + dex;
        } else if (dex < 100) {
            return "#0" + dex;
        }
        return "#" + dex;
    }

    /**
     * Returns the whole asset decoded as UTF-8, or null when opening or reading throws
     * IOException, after printing the stack trace. Callers must handle null.
     */
    public static String readAssetText(Context context, String file) {
        String data = null;
        try {
            InputStream in_s = context.getAssets().open(file);

            // The buffer is sized by available() and filled by a single read call.
            byte[] buffer = new byte[in_s.available()];
            in_s.read(buffer);
            in_s.close();

            data = new String(buffer, "UTF-8");
        } catch (IOException io) {
            io.printStackTrace();
        }
        return data;
    }

    // MARK: - Evolution Data Structuring

    public static ArrayList<EventLog> buildEvolutionEntries(Pokemon pokemon, ArrayList<Pokemon> pokemons) {
        ArrayList<EventLog> entries = new ArrayList<>();
        // With neither past nor future evolutions, the result is an empty list. The first branch
        // is checked first, so the next two only see Pokemon that have past evolutions.
        if (pokemon.hasFutureEvolutions() || pokemon.hasPastEvolutions()) {
            if (!pokemon.hasPastEvolutions()) {
                // Can only have branched evolutions and no previous evolution
                entries = buildSimpleEntries(pokemon, pokemons);
            } else if (pokemon.hasPastEvolutions() && pokemon.hasFutureEvolutions()) {
                // Assume there was only ever one previous evolution
                entries = buildPairedEntries(pokemon, pokemons);
            } else if (pokemon.hasPastEvolutions() && !pokemon.hasFutureEvolutions()) {
                // Simple - no further evolutions
                entries = buildSingleEntries(pokemon, pokemons);
            }
        }

        return entries;
    }

    /**
     * Builds one row per path out of a first-stage Pokemon. A future evolution that has its own
     * further evolutions gives one three-stage row per branch, and any other gives a two-stage
     * row. For example, one evolution with two branches gives two rows that share the same first
     * two stages. The base stage always gets cost 0 and an empty item.
     */
    private static ArrayList<EventLog> buildSimpleEntries(Pokemon pokemon, ArrayList<Pokemon> pokemons) {
        ArrayList<EventLog> entries = new ArrayList<>();
        ArrayList<Evolution> futureEvolutions = pokemon.getFutureEvolutions().getFutureEvolutions();

        for (Evolution evolution : futureEvolutions) {

            if (evolution.getFutureEvolutions().size() > 0) {
                // Handle branched evolution
                for (Evolution branchedEvolution : evolution.getFutureEvolutions()) {
                    EventLog entry = new EventLog();

                    // Add original
                    entry.add(pokemon.getDex(),
                            pokemon.getName(),
                            0,
                            "");

                    // Add first fork
                    int evolutionIndex = EvolutionUtils.findEvolutionIndex(pokemons, evolution.getId(), pokemon.getDex(), false);
                    // A null evolution item becomes an empty string, so every stage added here has
                    // a non-null item name.
                    String itemName = evolution.getEvolutionItem() == null ? "" : evolution.getEvolutionItem().getName();
                    entry.add(evolutionIndex,
                            evolution.getName(),
                            evolution.getCandyCost(),
                            itemName);

                    // Add branched/second fork
                    itemName = branchedEvolution.getEvolutionItem() == null ? "" : branchedEvolution.getEvolutionItem().getName();
                    // The search starts at the first evolution's returned value, which is its
                    // index plus one. So it looks at entries after the first evolution before
                    // wrapping around with cycle=true.
                    evolutionIndex = EvolutionUtils.findEvolutionIndex(pokemons, branchedEvolution.getId(), evolutionIndex, false);
                    entry.add(evolutionIndex,
                            branchedEvolution.getName(),
                            branchedEvolution.getCandyCost(),
                            itemName);

                    entries.add(entry);
                }
            } else {
                // Handle evolution without further branches
                EventLog entry = new EventLog();
                entry.add(pokemon.getDex(),
                        pokemon.getName(),
                        0,
                        "");

                // Add single following evolution
                String itemName = evolution.getEvolutionItem() == null ? "" : evolution.getEvolutionItem().getName();
                entry.add(EvolutionUtils.findEvolutionIndex(pokemons, evolution.getId(), pokemon.getDex(), false),
                        evolution.getName(),
                        evolution.getCandyCost(),
                        itemName);
                entries.add(entry);
            }
        }

        return entries;
    }

    /**
     * For a middle-stage Pokemon, builds one row per future evolution using addFirst. The calls go
     * in the order future evolution, this Pokemon, then its first past evolution.
     */
    private static ArrayList<EventLog> buildPairedEntries(Pokemon pokemon, ArrayList<Pokemon> pokemons) {
        ArrayList<EventLog> entries = new ArrayList<>();
        ArrayList<Evolution> futureEvolutions = pokemon.getFutureEvolutions().getFutureEvolutions();
        for (Evolution evolution : futureEvolutions) {
            EventLog entry = new EventLog();

            String itemName = evolution.getEvolutionItem() == null ? "" : evolution.getEvolutionItem().getName();
            entry.addFirst(EvolutionUtils.findEvolutionIndex(pokemons, evolution.getId(), pokemon.getDex(), false),
                    evolution.getName(),
                    evolution.getCandyCost(),
                    itemName);

            // This Pokemon's stage takes its candy cost and item from the future-evolution holder
            // as a whole, not from the single evolution added just above.
            itemName = pokemon.getFutureEvolutions().getEvolutionItem() == null ? "" : pokemon.getFutureEvolutions().getEvolutionItem().getName();
            entry.addFirst(pokemon.getDex(),
                    pokemon.getName(), pokemon.getFutureEvolutions().getCandyCost(),
                    itemName);

            // Only the first past evolution is used; any further entries in getPastEvolutions()
            // are ignored here.
            PastEvolution pastEvolution = pokemon.getPastEvolutions().get(0);
            // cycle=true searches backward from this Pokemon's dex before searching forward.
            entry.addFirst(EvolutionUtils.findEvolutionIndex(pokemons, pastEvolution.getId(), pokemon.getDex(), true),
                    pastEvolution.getName(),
                    0,
                    "");

            entries.add(entry);
        }

        return entries;
    }

    /**
     * For a final-stage Pokemon, builds exactly one row. It adds each past evolution in list order
     * with its own candy cost and no item, then adds this Pokemon last.
     */
    private static ArrayList<EventLog> buildSingleEntries(Pokemon pokemon, ArrayList<Pokemon> pokemons) {
        ArrayList<EventLog> entries = new ArrayList<>();
        EventLog entry = new EventLog();
        for (PastEvolution pastEvolution : pokemon.getPastEvolutions()) {
            entry.add(EvolutionUtils.findEvolutionIndex(pokemons, pastEvolution.getId(), pokemon.getDex(), true),
                    pastEvolution.getName(),
                    pastEvolution.getCandyCost(),
                    "");
        }

        // The cost and item come from getFutureEvolutions() even though this Pokemon has no future
        // evolutions, so that holder must be non-null here.
        String itemName = pokemon.getFutureEvolutions().getEvolutionItem() == null ? "" : pokemon.getFutureEvolutions().getEvolutionItem().getName();
        entry.add(pokemon.getDex(),
                pokemon.getName(), pokemon.getFutureEvolutions().getCandyCost(),
                itemName);
        entries.add(entry);

        return entries;
    }
}
