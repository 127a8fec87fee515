package com.gw.swipeback.scroll;

import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

/**
 * Helpers for finding scrollable views and checking their scroll state.
 */

public class ViewScrollUtils {


    /**
     * Recursively finds the first visible scrollable child.
     * @param parent view group to search
     * @return the scrollable child, or null if there is none
     */
    public static View findScrollableChild(final ViewGroup parent) {
        // Depth-first in child index order. A visible scrollable child is returned without
        // searching inside it; an empty group or no match gives null.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // INVISIBLE and GONE children are skipped with their whole subtree. Only each child's
            // own flag is read, not the flags of its ancestors.
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }

            if (isScrollableView(child)) {
                return child;
            } else if (child instanceof ViewGroup) {
                View view = findScrollableChild((ViewGroup) child);
                if (view != null)
                    return view;
            }
        }
        return null;
    }



    /**
     * Whether the view is one of the commonly used scrollable view types.
     */
    public static boolean isScrollableView(View view) {

        // Only the class is tested, subclasses included, so a listed view matches even when its
        // content is too short to scroll.
        return view instanceof ScrollView
               || view instanceof HorizontalScrollView
               || view instanceof NestedScrollView
               || view instanceof AbsListView
               || view instanceof RecyclerView
               || view instanceof ViewPager
               || view instanceof WebView;
    }



    /**
     * Whether the given screen point lies in the visible area of the view.
     */
    public static boolean isPointInside(View view, float x, float y) {
        // Example: a frame from (0,0) to (100,50) contains (99.9, 10), read as (99, 10), but not
        // (100, 10), because the cast truncates and the right and bottom edges are excluded.
        Rect visibleFrame = new Rect();
        view.getGlobalVisibleRect(visibleFrame);
        return visibleFrame.contains((int) x, (int) y);
    }



    /**
     * If the point is on the view, returns whether it can scroll left;
     * otherwise returns originSwipeable.
     */
    public static boolean canScrollLeftAt(View view, float x, float y, boolean originSwipeable) {
        // A null view or a point off the view returns originSwipeable unchanged.
        if (view == null || !isPointInside(view, x, y))
            return originSwipeable;
        // Left and right differ only in the sign passed to canScrollHorizontally, -1 and 1.
        return ViewCompat.canScrollHorizontally(view, -1);
    }



    /**
     * If the point is on the view, returns whether it can scroll right;
     * otherwise returns originSwipeable.
     */
    public static boolean canScrollRightAt(View view, float x, float y, boolean originSwipeable) {
        if (view == null || !isPointInside(view, x, y))
            return originSwipeable;
        return ViewCompat.canScrollHorizontally(view, 1);
    }



    /**
     * If the point is on the view, returns whether it can scroll up;
     * otherwise returns originSwipeable.
     */
    public static boolean canScrollUpAt(View view, float x, float y, boolean originSwipeable) {
        if (view == null || !isPointInside(view, x, y))
            return originSwipeable;
        // Up and down pass the same -1 and 1 signs to canScrollVertically.
        return ViewCompat.canScrollVertically(view, -1);
    }



    /**
     * If the point is on the view, returns whether it can scroll down;
     * otherwise returns originSwipeable.
     */
    public static boolean canScrollDownAt(View view, float x, float y, boolean originSwipeable) {
        if (view == null || !isPointInside(view, x, y))
            return originSwipeable;
        return ViewCompat.canScrollVertically(view, 1);
    }
}
