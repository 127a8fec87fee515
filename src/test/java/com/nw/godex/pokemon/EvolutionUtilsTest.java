/*
 * Tests EvolutionUtils against the real pokemon.json, read once before all tests straight from the
 * source tree, so the tests must run from the module root. entries turns the EventLogs that
 * buildEvolutionEntries returns into one string, so a single comparison checks a whole evolution
 * tree. The expected strings show that every member of a line gets the same entries, except a
 * branch end, which gets only its own branch.
 */
package com.nw.godex.pokemon;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nw.godex.model.EventLog;
import com.nw.godex.model.Pokemon;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Locale;

public class EvolutionUtilsTest {
    /**
     * Shared by all tests and indexed by dex number minus one; nothing changes it after readDex.
     */
    private static ArrayList<Pokemon> pokemon;

    @BeforeClass
    public static void readDex() throws IOException {
        // Fixes the default locale, so locale-dependent formatting such as the separators in
        // "3,000" and "1,234.6" does not depend on the machine.
        Locale.setDefault(Locale.US);
        try (Reader json = new FileReader("src/main/assets/pokemon.json")) {
            pokemon = new Gson().fromJson(json, new TypeToken<ArrayList<Pokemon>>() {
            }.getType());
        }
    }

    /** Each entry as "#dex name(candies) --> ", items after a bar. */
    private static String entries(int dex) {
        StringBuilder text = new StringBuilder();
        for (EventLog entry : EvolutionUtils.buildEvolutionEntries(pokemon.get(dex - 1), pokemon)) {
            // Each entry's text is followed by its descriptions, joined with commas, and a bar
            // ends the entry. There is one description per stage, so three empty ones give ",,".
            text.append(entry).append(String.join(",", entry.getDescriptions())).append('|');
        }
        return text.toString();
    }

    @Test
    public void threeStageLinesShowTheWholeLineFromEachStage() {
        // Asking from any of the three stages gives the same single entry for the whole line.
        String line = "#1 Bama(0) --> #2 Bamara(25) --> #3 Bamadon(100) --> ,,|";
        assertEquals(line, entries(1));
        assertEquals(line, entries(2));
        assertEquals(line, entries(3));
    }

    @Test
    public void twoStageAndSingleEntries() {
        assertEquals("#4 Koma(0) --> #5 Komara(25) --> ,|", entries(4));
        assertEquals("#4 Koma(0) --> #5 Komara(25) --> ,|", entries(5));
        // A dex number with no evolution gives no entries at all, so the string is empty.
        assertEquals("", entries(6));
    }

    @Test
    public void branchesGiveOneEntryEachWithTheirItems() {
        // A base with three evolutions gives one entry per branch, each ending in its item; asking
        // from a branch end such as 135 returns only that branch.
        assertEquals("#133 Elvo(0) --> #134 Elvoko(25) --> ,Sun Stone|"
                + "#133 Elvo(0) --> #135 Elvori(25) --> ,Moon Stone|"
                + "#133 Elvo(0) --> #136 Elvoma(25) --> ,Leaf Stone|", entries(133));
        assertEquals("#133 Elvo(0) --> #135 Elvori(25) --> ,Moon Stone|", entries(135));

        // The fork is at the second stage: from 60 or 61 both three-stage chains appear, and from
        // 63 only its own chain.
        String forks = "#60 Lura(0) --> #61 Lurara(25) --> #62 Luradon(100) --> ,,|"
                + "#60 Lura(0) --> #61 Lurara(25) --> #63 Luradonx(100) --> ,,Sun Stone|";
        assertEquals(forks, entries(60));
        assertEquals(forks, entries(61));
        assertEquals("#60 Lura(0) --> #61 Lurara(25) --> #63 Luradonx(100) --> ,,Sun Stone|", entries(63));
    }

    @Test
    public void findEvolutionIndexWrapsAroundToEarlierEntries() {
        // The search starts at the given number and wraps to the start of the list, so P001 is
        // still found from 200 or from the last dex number.
        assertEquals(3, EvolutionUtils.findEvolutionIndex(pokemon, "P003", 0, false));
        assertEquals(1, EvolutionUtils.findEvolutionIndex(pokemon, "P001", 200, false));
        // The last entry's dex is the list's size, one past its last index.
        assertEquals(1, EvolutionUtils.findEvolutionIndex(pokemon, "P001", pokemon.size(), true));
        assertEquals(1, EvolutionUtils.findEvolutionIndex(pokemon, "P001", pokemon.size(), false));
        // An id that no entry has gives -1.
        assertEquals(-1, EvolutionUtils.findEvolutionIndex(pokemon, "P999", 0, false));
    }

    @Test
    public void numbersAreFormattedForDisplay() {
        // Whole values print without decimals and other values keep one decimal place: 6.0 gives
        // "6", and 1234.56 rounds to "1,234.6".
        assertEquals("3,000", EvolutionUtils.formatWeight(3000));
        assertEquals("6", EvolutionUtils.formatWeight(6.0));
        assertEquals("1,234.6", EvolutionUtils.formatWeight(1234.56));
        // Dex numbers are padded to three digits after "#"; 1000 shows that longer numbers are not
        // cut.
        assertEquals("#007", EvolutionUtils.formatDexNumber(7));
        assertEquals("#042", EvolutionUtils.formatDexNumber(42));
        assertEquals("#151", EvolutionUtils.formatDexNumber(151));
        assertEquals("#1000", EvolutionUtils.formatDexNumber(1000));
    }
}
