package com.nw.godex.ui.activities;

import static com.nw.godex.Views.text;
import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.nw.godex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheDexByGeneration() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("GoDex", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Gen 1 (151)", tabs.getTabAt(0).getText());
        assertEquals("Gen 2 (100)", tabs.getTabAt(1).getText());
        assertEquals("Gen 3 (135)", tabs.getTabAt(2).getText());
        RecyclerView list = activity.findViewById(R.id.recycler);
        assertEquals(151, list.getAdapter().getItemCount());
        assertEquals("#001", text(list.getChildAt(0), R.id.dex_number));
        assertEquals("Bama", text(list.getChildAt(0), R.id.name));
    }
}
