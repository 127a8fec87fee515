/*
 * Drives the Moves screen of MainActivity through its type, style and sort chips and its move
 * rows, and checks the list, the chip labels and the chip tints. Each test first opens the
 * activity and picks Moves in the drawer. The chips open bottom-sheet dialogs whose options are
 * tapped, and the main looper is idled after each tap so the dialogs can show and close. names
 * binds every adapter position through Views.row, so the whole filtered list is checked, not just
 * the rows on screen. Native graphics lets tint sample real pixels.
 */
package com.nw.godex.ui.Fragments;

import static com.nw.godex.Views.idle;
import static com.nw.godex.Views.pick;
import static com.nw.godex.Views.row;
import static com.nw.godex.Views.text;
import static com.nw.godex.Views.tint;
import static com.nw.godex.Views.typeColor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.nw.godex.R;
import com.nw.godex.ui.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoveListFragmentTest {
    /**
     * Kept so a test can recreate the activity; activity must then be read from it again.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void openMoves() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        pick(activity, R.id.nav_moves);
    }

    /**
     * Looked up on every call, because recreation builds a new RecyclerView.
     */
    private RecyclerView list() {
        return activity.findViewById(R.id.recycler);
    }

    /**
     * Each name is trimmed and followed by a comma, so a one-move list reads "Ember,".
     */
    private String names() {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list().getAdapter().getItemCount(); i++) {
            names.append(text(row(list(), i), R.id.move_name).trim()).append(',');
        }
        return names.toString();
    }

    /** Opens a chip's sheet and taps its option at the given position. */
    private Dialog choose(int chip, int option) {
        // Clicks the chip, takes the latest dialog as its sheet, then taps the option at that
        // child index; the index counts laid-out rows, so the option must be on screen.
        activity.findViewById(chip).performClick();
        idle(100);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((RecyclerView) sheet.findViewById(R.id.recycler_bottom_sheet)).getChildAt(option).performClick();
        idle(100);
        return sheet;
    }

    private static String label(View option) {
        return ((TextView) option).getText().toString();
    }

    @Test
    public void listsEveryMoveAndFiltersThroughTheChips() {
        assertEquals("Moves", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        // 36 is the full move count, the same number the parsed moves have.
        assertEquals(36, list().getAdapter().getItemCount());
        assertTrue(names().startsWith("Acid,Aerial Ace,Aqua Tail,Bite,Body Slam,"));

        activity.findViewById(R.id.filter_move_type).performClick();
        idle(100);
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_bottom_sheet);
        // 19 options: "All" at position 0, then one per type, each tinted with its type colour.
        assertEquals(19, types.getAdapter().getItemCount());
        assertEquals("All", label(types.getChildAt(0)));
        assertEquals("Water", label(types.getChildAt(3)));
        assertEquals(typeColor("WATER"), tint(types.getChildAt(3)));
        // Option 2 is Fire; choosing it closes the sheet, narrows the list, and relabels and
        // retints the chip.
        Dialog sheet = choose(R.id.filter_move_type, 2);
        assertFalse(sheet.isShowing());
        assertEquals("Ember,Flamethrower,", names());
        assertEquals("Fire", label(activity.findViewById(R.id.filter_move_type)));
        assertEquals(typeColor("FIRE"), tint(activity.findViewById(R.id.filter_move_type)));

        // Option 2 of the style sheet is Charge Moves, and the filters stack: only the Fire charge
        // move is left.
        choose(R.id.filter_move_style, 2);
        assertEquals("Flamethrower,", names());
        assertEquals("Charge Moves", label(activity.findViewById(R.id.filter_move_style)));
        assertEquals(ContextCompat.getColor(activity, R.color.charge_bar), tint(activity.findViewById(R.id.filter_move_style)));

        activity.findViewById(R.id.filter_sort).performClick();
        idle(100);
        RecyclerView sorts = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_bottom_sheet);
        assertEquals("A-Z (Ascending)", label(sorts.getChildAt(0)));
        assertEquals("Power (Descending)", label(sorts.getChildAt(3)));
        sorts.getChildAt(1).performClick();
        idle(100);
        // The chip shows a short label, "A-Z (Desc.)", rather than the sheet's long form.
        assertEquals("A-Z (Desc.)", label(activity.findViewById(R.id.filter_sort)));
        // Type goes back to All and style to option 1, which leaves 18 moves, still in Z-to-A
        // order.
        choose(R.id.filter_move_type, 0);
        choose(R.id.filter_move_style, 1);
        assertTrue(names().startsWith("Vine Whip,Tackle,Spark,"));
        assertEquals(18, list().getAdapter().getItemCount());
    }

    @Test
    public void choicesAndChipLabelsSurviveRecreation() {
        choose(R.id.filter_move_type, 2);
        choose(R.id.filter_sort, 3);
        // recreate destroys and rebuilds the activity, so the type, the sort and the chip labels
        // must come back from saved state.
        controller.recreate();
        activity = controller.get();

        assertEquals("Moves", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        // Fire moves in power-descending order, the sort picked as option 3.
        assertEquals("Flamethrower,Ember,", names());
        assertEquals("Fire", label(activity.findViewById(R.id.filter_move_type)));
        assertEquals(typeColor("FIRE"), tint(activity.findViewById(R.id.filter_move_type)));
        assertEquals("Power (Desc.)", label(activity.findViewById(R.id.filter_sort)));
        // The style chip was never set, so it still reads All.
        assertEquals("All", label(activity.findViewById(R.id.filter_move_style)));
    }

    @Test
    public void filtersCombineTypeAndStyleAndSortWithTiesInNameOrder() {
        // The fragment is found by its tag; applyFilters takes a sort key, a type key and a style
        // key, in that order.
        MoveListFragment moves = (MoveListFragment) activity.getSupportFragmentManager().findFragmentByTag("MOVE_LIST_FRAGMENT");
        moves.applyFilters("POWER_ASC", "ALL", "FAST");
        // When two moves tie on the sort value, the earlier name comes first; the expected
        // prefixes rely on that order.
        assertTrue(names().startsWith("Bite,Tackle,Lick,Bug Bite,"));
        moves.applyFilters("POWER_DSC", "ALL", "FAST");
        assertTrue(names().startsWith("Bubble,Charm,Spark,"));
        moves.applyFilters("DPS_DSC", "ALL", "CHARGE");
        assertTrue(names().startsWith("Ice Beam,Psybeam,Dark Pulse,Thunderbolt,"));
        moves.applyFilters("DPS_ASC", "POKEMON_TYPE_FIRE", "ALL");
        assertEquals("Ember,Flamethrower,", names());
        moves.applyFilters("AZ_DSC", "POKEMON_TYPE_FIRE", "FAST");
        assertEquals("Ember,", names());
        // An unknown sort key still applies the type filter and leaves the list in A-Z order.
        moves.applyFilters("NO_SUCH_ORDER", "POKEMON_TYPE_WATER", "ALL");
        assertEquals("Aqua Tail,Bubble,", names());
    }

    @Test
    public void aMoveOpensTheCreaturesThatLearnIt() {
        // Scrolling lays out position 13, so findViewByPosition can return the real row; that
        // attached row is the one clicked.
        list().scrollToPosition(13);
        idle(100);
        View dragonClaw = list().getLayoutManager().findViewByPosition(13);
        assertEquals("Dragon Claw", text(dragonClaw, R.id.move_name));
        dragonClaw.performClick();
        idle(100);

        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView title = sheet.findViewById(R.id.bottom_sheet_title);
        // The sheet title is the move name followed by a number in brackets, and its background is
        // the move type's colour as a plain ColorDrawable.
        assertEquals("Dragon Claw (30)", title.getText().toString());
        assertEquals(typeColor("DRAGON"), ((ColorDrawable) title.getBackground()).getColor());
        RecyclerView learners = sheet.findViewById(R.id.recycler_bottom_sheet);
        // Learners are listed by dex number; tapping the second one starts details with 29 as the
        // dex_number extra.
        assertEquals("#006", text(learners.getChildAt(0), R.id.dex_number));
        learners.getChildAt(1).performClick();
        assertEquals(29, shadowOf(activity).getNextStartedActivity().getIntExtra("dex_number", 0));
    }
}
