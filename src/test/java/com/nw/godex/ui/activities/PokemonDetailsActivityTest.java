/*
 * These Robolectric tests drive PokemonDetailsActivity through its own start helper and check the
 * header, the Details and Moves pages, the evolution rows, the stat and power bars, and how the
 * screen closes. open builds a plain Activity and calls start from it. It takes the intent that
 * call launched and builds the details screen from it. It then idles so delayed UI work has run
 * before anything is asserted. Each open replaces the shared activity field, so every later
 * shadowOf(activity) call refers to the screen opened last.
 */
package com.nw.godex.ui.activities;

import static com.nw.godex.Views.idle;
import static com.nw.godex.Views.text;
import static com.nw.godex.Views.tint;
import static com.nw.godex.Views.typeColor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.nw.godex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PokemonDetailsActivityTest {
    /**
     * Holds the screen from the latest open call, which page and the started-activity checks read
     * from.
     */
    private PokemonDetailsActivity activity;

    /**
     * Going through start, rather than building an intent by hand, tests the same extras the app
     * sends; getNextStartedActivity hands back the intent start fired.
     */
    private PokemonDetailsActivity open(int dex) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PokemonDetailsActivity.start(from, dex);
        activity = Robolectric.buildActivity(PokemonDetailsActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        // The moves test shows that 1100 ms is enough for the bars to reach their final width, so
        // assertions after open see settled views.
        idle(1100);
        return activity;
    }

    /**
     * The tests assume fragment index 0 is the Details page and index 1 is the Moves page.
     */
    private View page(int index) {
        return activity.getSupportFragmentManager().getFragments().get(index).getView();
    }

    @Test
    public void showsTheHeaderAndTwoTabsAndClosesWithTheSlideOut() {
        open(25);
        assertEquals("#025", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        assertEquals("Pamadon", text(activity.getWindow().getDecorView(), R.id.name));
        assertEquals("Bug", text(activity.getWindow().getDecorView(), R.id.type1));
        assertEquals(typeColor("BUG"), tint(activity.findViewById(R.id.type1)));
        assertEquals(View.GONE, activity.findViewById(R.id.type2).getVisibility());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals("Details", tabs.getTabAt(0).getText());
        assertEquals("Moves", tabs.getTabAt(1).getText());

        // The home (up) item and, below, the back key must both finish the screen with the
        // slide-out-right exit animation.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        assertEquals(R.anim.activity_slide_out_right, shadowOf(activity).getPendingTransitionExitAnimationResourceId());

        // open reassigns activity here, so the back-key checks run on a fresh screen and not on
        // the one already finishing.
        open(1).onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(R.anim.activity_slide_out_right, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void detailsTabShowsFactsStatsAndGender() {
        View details = open(4).findViewById(R.id.max_cp).getRootView();
        assertEquals("Found in fire places.", text(details, R.id.description));
        assertEquals("Flame", text(details, R.id.classification));
        assertEquals("2,943", text(details, R.id.max_cp));
        assertEquals("1.5m", text(details, R.id.height));
        assertEquals("30.4kg", text(details, R.id.weight));
        assertEquals("3km", text(details, R.id.buddy_distance));
        assertEquals("238", text(details, R.id.attack_stat));
        assertEquals("50%", text(details, R.id.catch_stat));
        assertEquals("10%", text(details, R.id.flee_stat));
        // The expected texts begin with the male and female signs, followed by each share.
        assertEquals("\u2642 50%", text(details, R.id.male_stat));
        assertEquals("\u2640 50%", text(details, R.id.female_stat));
        assertEquals(View.GONE, details.findViewById(R.id.region_container).getVisibility());

        // The dummy view gives the full bar width, and the other bars are fractions of it. For
        // example, attack 238 gives (int)(full * 238/300), catch 50% gives full/2, and male 50%
        // gives full/2. The female bar is expected at the full width.
        int full = details.findViewById(R.id.dummy).getWidth();
        assertTrue(full > 0);
        assertEquals((int) (full * (238 / 300.0)), details.findViewById(R.id.attack_bar).getWidth());
        assertEquals(full / 2, details.findViewById(R.id.catch_bar).getWidth());
        assertEquals(full / 2, details.findViewById(R.id.male_bar).getWidth());
        assertEquals(full, details.findViewById(R.id.female_bar).getWidth());

        // Dex 25 has no gender data, so both the container and the male stat are hidden.
        View genderless = open(25).findViewById(R.id.max_cp).getRootView();
        assertEquals(View.GONE, genderless.findViewById(R.id.gender_container).getVisibility());
        assertEquals(View.GONE, genderless.findViewById(R.id.male_stat).getVisibility());
    }

    @Test
    public void regionalsShowTheirRegionBox() {
        View europe = open(122).findViewById(R.id.region_container);
        assertEquals(View.VISIBLE, europe.getVisibility());
        assertEquals("Europe", text(europe, R.id.region_description));
        // Dex 83's region text has two lines joined by a newline.
        assertEquals("Asia\nAlso seen at events", text(open(83).findViewById(R.id.region_container), R.id.region_description));
    }

    @Test
    public void evolutionRowsShowEachStageAndOpenTheOthers() {
        ViewGroup twoStages = open(4).findViewById(R.id.evolution_container);
        assertEquals(1, twoStages.getChildCount());
        assertEquals("25 candies", text(twoStages.getChildAt(0), R.id.evo_first_text));
        // The second arrow is INVISIBLE, not GONE, so a two-stage row keeps the space where a
        // third stage would sit.
        assertEquals(View.INVISIBLE, twoStages.getChildAt(0).findViewById(R.id.evo_second_arrow).getVisibility());

        View threeStages = ((ViewGroup) open(2).findViewById(R.id.evolution_container)).getChildAt(0);
        assertEquals("25 candies", text(threeStages, R.id.evo_first_text));
        assertEquals("100 candies", text(threeStages, R.id.evo_second_text));
        // The stage being viewed has no click handler, so performClick returns false. The other
        // stages open the details screen with their number in the dex_number extra.
        assertFalse(threeStages.findViewById(R.id.evo_first_image).performClick());
        assertTrue(threeStages.findViewById(R.id.evo_base_image).performClick());
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("dex_number", 0));
        threeStages.findViewById(R.id.evo_second_image).performClick();
        assertEquals(3, shadowOf(activity).getNextStartedActivity().getIntExtra("dex_number", 0));

        // A branched evolution gives one row per branch. Here the middle row's first image opens
        // 135.
        ViewGroup branched = open(133).findViewById(R.id.evolution_container);
        assertEquals(3, branched.getChildCount());
        assertEquals("25 candies\nSun Stone", text(branched.getChildAt(0), R.id.evo_first_text));
        assertEquals("25 candies\nLeaf Stone", text(branched.getChildAt(2), R.id.evo_first_text));
        branched.getChildAt(1).findViewById(R.id.evo_first_image).performClick();
        assertEquals(135, shadowOf(activity).getNextStartedActivity().getIntExtra("dex_number", 0));

        // A fork at the second stage gives two rows, and the second row carries its stone in
        // evo_second_text.
        ViewGroup forked = open(60).findViewById(R.id.evolution_container);
        assertEquals(2, forked.getChildCount());
        assertEquals("100 candies\nSun Stone", text(forked.getChildAt(1), R.id.evo_second_text));

        // With no evolution data, the whole evolution section is GONE.
        assertEquals(View.GONE, open(6).findViewById(R.id.evolution_layout).getVisibility());
    }

    @Test
    public void movesTabListsMovesAndGrowsItsBarsOnce() {
        open(3);
        ViewGroup fast = page(1).findViewById(R.id.fast_move_container);
        ViewGroup charge = page(1).findViewById(R.id.charge_move_container);
        ViewGroup legacy = page(1).findViewById(R.id.legacy_move_container);
        // The trailing space in the fast move name is part of the expected text.
        assertEquals("Tackle ", text(fast.getChildAt(0), R.id.move_name));
        assertEquals("3", text(fast.getChildAt(0), R.id.move_power));
        assertEquals("6 dps", text(fast.getChildAt(0), R.id.move_dps));
        // Fast moves hide the charge bar. Which charge segments show depends on the move: Aqua
        // Tail shows the right one, Body Slam hides the middle one, and Flamethrower below shows
        // the middle one and hides the right one.
        assertEquals(View.GONE, fast.getChildAt(0).findViewById(R.id.charge_bar_container).getVisibility());
        View aquaTail = charge.getChildAt(0);
        assertEquals("Aqua Tail", text(aquaTail, R.id.move_name));
        assertEquals("Water", text(aquaTail, R.id.move_type));
        assertEquals("33.1 dps", text(aquaTail, R.id.move_dps));
        assertEquals(View.VISIBLE, aquaTail.findViewById(R.id.charge_bar_right).getVisibility());
        View bodySlam = charge.getChildAt(1);
        assertEquals(View.GONE, bodySlam.findViewById(R.id.charge_bar_middle).getVisibility());
        assertEquals(2, legacy.getChildCount());
        assertEquals("Body Slam", text(legacy.getChildAt(0), R.id.move_name));

        // The power bar stays at width 0 until the Moves page is selected. After that it grows to
        // 86/180 of the dummy width, so a 180 px dummy gives 86 px.
        View bar = aquaTail.findViewById(R.id.power_bar);
        assertEquals(0, bar.getWidth());
        ViewPager pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        idle(1100);
        int grown = (int) (aquaTail.findViewById(R.id.dummy).getWidth() * (86 / 180.0));
        assertTrue(grown > 0);
        assertEquals(grown, bar.getWidth());
        // Switching away and back, then idling briefly, must leave the width unchanged, because
        // the bars grow only once.
        pager.setCurrentItem(0);
        pager.setCurrentItem(1);
        idle(10);
        assertEquals(grown, bar.getWidth());

        // With no legacy moves the legacy section is GONE.
        assertEquals(View.GONE, open(1).findViewById(R.id.legacy_move_layout).getVisibility());
        View flamethrower = ((ViewGroup) open(4).findViewById(R.id.charge_move_container)).getChildAt(0);
        assertEquals(View.VISIBLE, flamethrower.findViewById(R.id.charge_bar_middle).getVisibility());
        assertEquals(View.GONE, flamethrower.findViewById(R.id.charge_bar_right).getVisibility());
    }
}
