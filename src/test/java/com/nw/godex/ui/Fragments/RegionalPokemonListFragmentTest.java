/*
 * Opens the Regionals screen from the drawer and checks that its three rows show dex numbers 122,
 * 83 and 115 in that order rather than in dex order, and that tapping a row starts an activity
 * with that row's dex number.
 */
package com.nw.godex.ui.Fragments;

import static com.nw.godex.Views.pick;
import static com.nw.godex.Views.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.nw.godex.R;
import com.nw.godex.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegionalPokemonListFragmentTest {

    @Test
    public void listsTheRegionalsInTheirOrderAndOpensOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pick(activity, R.id.nav_regionals);
        RecyclerView list = activity.findViewById(R.id.recycler);

        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("#122", text(list.getChildAt(0), R.id.dex_number));
        assertEquals("#083", text(list.getChildAt(1), R.id.dex_number));
        assertEquals("#115", text(list.getChildAt(2), R.id.dex_number));
        // Tapping the second row, #083, passes 83 as the dex_number extra; Robolectric only
        // records the intent.
        list.getChildAt(1).performClick();
        assertEquals(83, shadowOf(activity).getNextStartedActivity().getIntExtra("dex_number", 0));
    }
}
