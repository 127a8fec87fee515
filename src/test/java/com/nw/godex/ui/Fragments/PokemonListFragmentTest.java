/*
 * Tests the generation pages of the dex that MainActivity shows first: how a row is drawn, how
 * reselecting a tab scrolls back, and how taps open PokemonDetailsActivity. The pages are reached
 * through the first fragment's child fragment manager, so only the pages the pager created during
 * setup are there. Each page's RecyclerView is then read from that page's view.
 */
package com.nw.godex.ui.Fragments;

import static com.nw.godex.Views.idle;
import static com.nw.godex.Views.row;
import static com.nw.godex.Views.text;
import static com.nw.godex.Views.tint;
import static com.nw.godex.Views.typeColor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nw.godex.R;
import com.nw.godex.ui.activities.MainActivity;
import com.nw.godex.ui.activities.PokemonDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PokemonListFragmentTest {
    private MainActivity activity;
    private List<Fragment> pages;

    @Before
    public void openDex() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first fragment is the tabbed pager; its children, at indexes 0 to 2, hold the Gen 1
        // to Gen 3 lists here.
        Fragment pager = activity.getSupportFragmentManager().getFragments().get(0);
        pages = pager.getChildFragmentManager().getFragments();
    }

    private RecyclerView list(int page) {
        return pages.get(page).getView().findViewById(R.id.recycler);
    }

    @Test
    public void rowsShowNumberNameAndTintedBadges() {
        // row binds position 0 off screen, so the check does not depend on which rows are laid
        // out.
        View first = row(list(0), 0);
        assertEquals("#001", text(first, R.id.dex_number));
        assertEquals("Bama", text(first, R.id.name));
        assertEquals("Normal", text(first, R.id.type1));
        assertEquals(typeColor("NORMAL"), tint(first.findViewById(R.id.type1)));
        assertEquals("Water", text(first, R.id.type2));
        assertEquals(typeColor("WATER"), tint(first.findViewById(R.id.type2)));

        // Position 5 has one type, so the second badge and the divider are GONE, not just empty.
        View single = row(list(0), 5);
        assertEquals(View.GONE, single.findViewById(R.id.type2).getVisibility());
        assertEquals(View.GONE, single.findViewById(R.id.divider).getVisibility());

        // Names get the female or male sign added: position 28 shows the female sign and position
        // 31 the male sign.
        assertEquals("Thorn \u2640", text(row(list(0), 28), R.id.name));
        assertEquals("Thorn \u2642", text(row(list(0), 31), R.id.name));
        // Each page counts from 0: Gen 2's position 0 is #152, and Gen 3's position 134 is #386,
        // its last entry.
        assertEquals("#152", text(row(list(1), 0), R.id.dex_number));
        assertEquals(100, list(1).getAdapter().getItemCount());
        assertEquals("#386", text(row(list(2), 134), R.id.dex_number));
    }

    @Test
    public void reselectingTheTabScrollsBackToTheTop() {
        RecyclerView list = list(0);
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        list.scrollToPosition(100);
        idle(100);
        // After jumping to position 100, the first visible row is well past 50.
        assertTrue(layout.findFirstVisibleItemPosition() > 50);

        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(0).select();
        idle(10000);
        assertEquals(0, layout.findFirstVisibleItemPosition());
    }

    @Test
    public void aTapOpensDetailsButNotTwiceWithinASecond() throws InterruptedException {
        // Rows come from the laid-out children; child 1 is dex 2.
        list(0).getChildAt(1).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(PokemonDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(2, details.getIntExtra("dex_number", 0));

        // A second tap within a second starts nothing.
        list(0).getChildAt(2).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The app's classes read the real clock.
        Thread.sleep(1000);
        // After a real second has passed, a tap goes through again.
        list(0).getChildAt(2).performClick();
        assertEquals(3, shadowOf(activity).getNextStartedActivity().getIntExtra("dex_number", 0));
    }
}
