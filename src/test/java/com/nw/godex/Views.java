/*
 * Static helpers shared by the screen tests: text and colour readers, a way to bind any adapter
 * position without scrolling, and waits driven by the looper clock. pick uses settle, and settle
 * uses idle, so every wait moves the main looper's clock instead of sleeping. tint and typeColor
 * give colours in the same packed ARGB form, so the tests compare them directly.
 */
package com.nw.godex;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.nw.godex.pokemon.PokemonTypeColors;
import com.nw.godex.ui.activities.MainActivity;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests read off the screens; tints are read by drawing a background (native graphics).
 */
public final class Views {

    /**
     * Throws ClassCastException if the id belongs to a view that is not a TextView, and
     * NullPointerException if no view under root has it.
     */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static int tint(View view) {
        Drawable background = view.getBackground();
        // Draws the background into a 20-by-20 bitmap and samples the centre pixel (10, 10), so
        // the shape's corners and edges do not affect the result.
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        background.setBounds(0, 0, 20, 20);
        background.draw(new Canvas(bitmap));
        return bitmap.getPixel(10, 10);
    }

    public static int typeColor(String type) {
        // The short type gets a prefix, so "WATER" looks up "POKEMON_TYPE_WATER".
        return PokemonTypeColors.typeColors.get("POKEMON_TYPE_" + type);
    }

    /** Binds a row of the list's own adapter, as the list does when it scrolls there. */
    public static View row(RecyclerView list, int position) {
        // View type 0 is passed for every row, so this fits only adapters with one view type; the
        // holder is never attached to the list, so the row is bound but never laid out.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Nothing draws the window under Robolectric: posted work and animations run as the clock moves. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the drawer slide to its end: the clock moves and computeScroll runs as a draw would. */
    public static void settle(DrawerLayout drawer) {
        // 60 steps of 16 ms, about one second of frames. Each computeScroll call moves the
        // drawer's slide forward, which would otherwise stall because nothing draws.
        for (int i = 0; i < 60; i++) {
            idle(16);
            drawer.computeScroll();
        }
    }

    /** Opens the drawer, picks an item and lets the drawer close, as a user does. */
    public static void pick(MainActivity activity, int item) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The drawer is left fully open before the menu action and fully closed after it, because
        // MainActivity acts on a pick only once the drawer has closed.
        drawer.openDrawer(Gravity.START);
        settle(drawer);
        ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(item, 0);
        settle(drawer);
    }
}
