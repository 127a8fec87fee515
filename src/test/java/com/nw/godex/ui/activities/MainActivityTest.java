/*
 * Tests MainActivity's navigation: the start screen, drawer picks, Back, the About item,
 * recreation, and the ad banner's lifecycle. A drawer pick is acted on only after the drawer
 * closes, and a screen that was already created is reused rather than built again, so the tests
 * compare fragments by identity. shown takes the first fragment of the support fragment manager as
 * the current screen.
 */
package com.nw.godex.ui.activities;

import static com.nw.godex.Views.pick;
import static com.nw.godex.Views.settle;
import static com.nw.godex.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;

import com.nw.godex.R;
import com.nw.godex.ui.Fragments.MoveListFragment;
import com.nw.godex.ui.Fragments.RegionalPokemonListFragment;
import com.nw.godex.ui.Fragments.TabbedPagerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheDexByGeneration() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The dex screen uses the app name as its title, and each tab label gives its generation's
        // entry count.
        assertEquals("GoDex", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Gen 1 (151)", tabs.getTabAt(0).getText());
        assertEquals("Gen 2 (100)", tabs.getTabAt(1).getText());
        assertEquals("Gen 3 (135)", tabs.getTabAt(2).getText());
        RecyclerView list = activity.findViewById(R.id.recycler);
        // The laid-out list belongs to the first page, so it has the 151 Gen 1 entries.
        assertEquals(151, list.getAdapter().getItemCount());
        assertEquals("#001", text(list.getChildAt(0), R.id.dex_number));
        assertEquals("Bama", text(list.getChildAt(0), R.id.name));
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static String title(MainActivity activity) {
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString();
    }

    private static float elevation(MainActivity activity) {
        // Elevation is read from the fragment container's parent: 0 on Regionals and 4dp on Moves.
        return ((View) activity.findViewById(R.id.fragment_container).getParent()).getElevation();
    }

    @Test
    public void aPickTakesEffectOnceTheDrawerHasClosed() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment dex = shown(activity);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The steps of pick are written out here, so a check can run between the menu action and
        // the drawer closing.
        drawer.openDrawer(Gravity.START);
        settle(drawer);
        ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_regionals, 0);
        // The menu action alone changes nothing while the drawer is still open.
        assertSame(dex, shown(activity));

        settle(drawer);
        assertTrue(shown(activity) instanceof RegionalPokemonListFragment);
        assertEquals("Regionals", title(activity));
        assertEquals(0f, elevation(activity), 0f);

        pick(activity, R.id.nav_moves);
        Fragment moves = shown(activity);
        assertTrue(moves instanceof MoveListFragment);
        assertEquals("Moves", title(activity));
        // 4dp converted with the display density; the elevation must match it exactly.
        float fourDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, activity.getResources().getDisplayMetrics());
        assertEquals(fourDp, elevation(activity), 0f);

        // Picking the screen already shown keeps the same fragment instance.
        pick(activity, R.id.nav_moves);
        assertSame(moves, shown(activity));

        // Going back to the dex brings back the first fragment object, not a new one, together
        // with its title.
        pick(activity, R.id.nav_pokedex);
        assertSame(dex, shown(activity));
        assertEquals("GoDex", title(activity));
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START);
        settle(drawer);

        // Back with the drawer open only closes the drawer; the activity keeps running.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aboutOpensItsScreenAndTheCheckStaysOnTheShownOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pick(activity, R.id.nav_moves);
        // About starts AboutActivity instead of switching fragments, so the menu check stays on
        // Moves and the Moves fragment stays shown.
        pick(activity, R.id.nav_about);

        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        Menu menu = ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu();
        assertTrue(menu.findItem(R.id.nav_moves).isChecked());
        assertFalse(menu.findItem(R.id.nav_about).isChecked());
        assertTrue(shown(activity) instanceof MoveListFragment);
    }

    @Test
    public void theShownScreenAndItsTitleComeBackAfterRecreation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        pick(controller.get(), R.id.nav_regionals);
        // After recreate, controller.get() returns the new activity; the Regionals screen and its
        // title come back from saved state.
        controller.recreate();

        assertTrue(shown(controller.get()) instanceof RegionalPokemonListFragment);
        assertEquals("Regionals", title(controller.get()));
        pick(controller.get(), R.id.nav_regionals);
        // Picking Regionals again reuses the restored fragment, which must be the one stored in
        // the activity's fragments map under REGIONAL_LIST_FRAGMENT.
        assertSame(shown(controller.get()), controller.get().fragments.get("REGIONAL_LIST_FRAGMENT"));
    }

    @Test
    public void theAdBannerFollowsBothScreens() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTheBannerFollows(main, main.get().adView);

        // The details screen is started with a dex_number extra, the same way the list screens
        // start it.
        Intent intent = new Intent().putExtra("dex_number", 7);
        ActivityController<PokemonDetailsActivity> details = Robolectric.buildActivity(PokemonDetailsActivity.class, intent).setup();
        assertTheBannerFollows(details, details.get().adView);
    }

    /**
     * The activity's adView field must be the view with id adView and be attached once setup ends;
     * the full pause, resume, stop and destroy run must then complete without throwing.
     */
    private static void assertTheBannerFollows(ActivityController<? extends Activity> controller, View adView) {
        assertSame(controller.get().findViewById(R.id.adView), adView);
        assertTrue(adView.isAttachedToWindow());
        controller.pause().resume().pause().stop().destroy();
        assertTrue(controller.get().isDestroyed());
    }
}
