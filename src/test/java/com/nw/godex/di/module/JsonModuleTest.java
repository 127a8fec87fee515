/*
 * Checks JsonModule's parsers against the app's bundled JSON, read through the Robolectric
 * application context. parsePokemon joins the moves, legacy moves, descriptions and regions onto
 * each entry by dex number. The parse helper fixes that order of calls and lets each test pass in
 * its own moves or regions. Counts such as 36 moves and 386 entries come from the asset files.
 */
package com.nw.godex.di.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nw.godex.model.Move;
import com.nw.godex.model.Pokemon;
import com.nw.godex.model.RegionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JsonModuleTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Gson gson = new Gson();
    private final JsonModule module = new JsonModule();

    /**
     * Joins move ids with single spaces, so an empty list gives an empty string; a null list would
     * throw NullPointerException, so missing legacy moves are checked with assertNull instead.
     */
    private static String ids(List<Move> moves) {
        StringBuilder ids = new StringBuilder();
        for (Move move : moves) {
            ids.append(move.getId()).append(' ');
        }
        return ids.toString().trim();
    }

    /**
     * Legacy moves and descriptions are always read from the assets; only the move list and the
     * regions change from test to test.
     */
    private ArrayList<Pokemon> parse(ArrayList<Move> moves, ArrayList<RegionInfo> regions) {
        return module.parsePokemon(context, gson, moves, module.parseLegacyMoves(context, gson),
                module.parseDescriptions(context, gson), regions);
    }

    @Test
    public void movesAreSortedByName() {
        ArrayList<Move> moves = module.parseMoves(context, gson);
        assertEquals(36, moves.size());
        for (int i = 1; i < moves.size(); i++) {
            // Each neighbouring pair is compared with String.compareTo, so the order is
            // case-sensitive and equal names pass.
            assertTrue(moves.get(i - 1).getName().compareTo(moves.get(i).getName()) <= 0);
        }
    }

    @Test
    public void movesDescriptionsLegacyMovesAndRegionsAreJoinedByDex() {
        ArrayList<Pokemon> pokemon = parse(module.parseMoves(context, gson), module.parseRegionalPokemon(context, gson));

        assertEquals(386, pokemon.size());
        // The list index is the dex number minus one: index 0 is dex 1, 24 is dex 25 and 121 is
        // dex 122.
        assertEquals("AQUA_TAIL BODY_SLAM", ids(pokemon.get(0).getCinematicMoves()));
        assertEquals("TACKLE_FAST", ids(pokemon.get(0).getQuickMoves()));
        assertEquals("Found in bug places.", pokemon.get(24).getDescription());
        assertEquals("Hive", pokemon.get(24).getClassification());
        assertEquals("BODY_SLAM TACKLE_FAST", ids(pokemon.get(2).getLegacyMoves()));
        assertEquals("DRAGON_CLAW", ids(pokemon.get(5).getLegacyMoves()));
        // An entry with no legacy moves keeps a null list, not an empty one.
        assertNull(pokemon.get(1).getLegacyMoves());
        assertEquals("Europe", pokemon.get(121).getRegion().getRegions());
        // In the same way, a dex number with no region row has a null region.
        assertNull(pokemon.get(120).getRegion());
    }

    @Test
    public void unknownMovesAreDroppedAndTheLastRegionOfADexWins() {
        ArrayList<Move> moves = module.parseMoves(context, gson);
        // Removing BODY_SLAM from the known moves shows that a move id with no matching Move is
        // dropped from the lists, not kept as null.
        moves.removeIf(move -> move.getId().equals("BODY_SLAM"));
        // Two rows for dex 5; the later one, South, must be the one that entry index 4 carries.
        ArrayList<RegionInfo> regions = gson.fromJson(
                "[{\"dexNumber\":5,\"regions\":\"North\",\"otherInfo\":\"\"},{\"dexNumber\":5,\"regions\":\"South\",\"otherInfo\":\"\"}]",
                new TypeToken<ArrayList<RegionInfo>>() {
                }.getType());

        ArrayList<Pokemon> pokemon = parse(moves, regions);

        // Dex 1's cinematic moves were AQUA_TAIL BODY_SLAM above; with BODY_SLAM unknown only
        // AQUA_TAIL is left, and dex 3's legacy moves lose it in the same way.
        assertEquals("AQUA_TAIL", ids(pokemon.get(0).getCinematicMoves()));
        assertEquals("TACKLE_FAST", ids(pokemon.get(2).getLegacyMoves()));
        assertEquals("South", pokemon.get(4).getRegion().getRegions());
    }
}
