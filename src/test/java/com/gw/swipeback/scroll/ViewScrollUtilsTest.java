/*
 * Checks ViewScrollUtils on real Android views under Robolectric: how findScrollableChild walks a
 * view tree, and how the canScroll…At methods answer for a point. The first test builds a tree
 * whose child order and visibility decide which scroller is found. The second lays two scrollers
 * out in a shown activity, so screen positions and scroll ranges are real, then asks at points
 * inside and outside each of them.
 */
package com.gw.swipeback.scroll;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ViewScrollUtilsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Gives the scroller one plain child with the given minimum size, so a 5000-pixel side inside
     * a 200-pixel box leaves room to scroll along that axis.
     */
    private <T extends ViewGroup> T scroller(T scroller, int width, int height) {
        View content = new View(activity);
        content.setMinimumWidth(width);
        content.setMinimumHeight(height);
        scroller.addView(content);
        return scroller;
    }

    @Test
    public void findsTheFirstVisibleScrollableChildDepthFirst() {
        LinearLayout root = new LinearLayout(activity);
        ScrollView hidden = new ScrollView(activity);
        hidden.setVisibility(View.GONE);
        FrameLayout nested = new FrameLayout(activity);
        HorizontalScrollView deep = new HorizontalScrollView(activity);
        nested.addView(deep);
        ScrollView later = new ScrollView(activity);
        root.addView(new View(activity));
        root.addView(hidden);
        root.addView(nested);
        root.addView(later);

        // The search is depth first: the plain View and the GONE ScrollView are skipped, and deep,
        // nested inside the third child, is found before later, the fourth child.
        assertSame(deep, ViewScrollUtils.findScrollableChild(root));
        // Hiding the FrameLayout also hides deep from the search, so the next visible scroller
        // wins.
        nested.setVisibility(View.INVISIBLE);
        assertSame(later, ViewScrollUtils.findScrollableChild(root));
        root.removeView(later);
        // With later removed, the only scroller left is GONE, so nothing is found.
        assertNull(ViewScrollUtils.findScrollableChild(root));
    }

    @Test
    public void answersTheViewsAbilityOnItAndTheCallersValueOffIt() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView vertical = scroller(new ScrollView(activity), 100, 5000);
        HorizontalScrollView horizontal = scroller(new HorizontalScrollView(activity), 5000, 100);
        root.addView(vertical, new LinearLayout.LayoutParams(200, 200));
        root.addView(horizontal, new LinearLayout.LayoutParams(200, 200));
        activity.setContentView(root);
        // Runs the pending layout passes, so getLocationOnScreen and the scroll ranges are set
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        vertical.getLocationOnScreen(at);
        // A point 10 pixels inside the vertical scroller's top-left corner.
        float x = at[0] + 10;
        float y = at[1] + 10;

        // The scroller sits at its top with 5000 pixels of content, so down is possible and the
        // passed false is ignored.
        assertTrue(ViewScrollUtils.canScrollDownAt(vertical, x, y, false));
        assertFalse(ViewScrollUtils.canScrollUpAt(vertical, x, y, true));
        assertFalse(ViewScrollUtils.canScrollLeftAt(vertical, x, y, true));
        // At y + 300 the point lies below the vertical scroller's 200-pixel box, so the passed
        // true comes back even though the scroller is at its top.
        assertTrue(ViewScrollUtils.canScrollUpAt(vertical, x, y + 300, true));
        // A null view gives back the passed value.
        assertFalse(ViewScrollUtils.canScrollDownAt(null, x, y, false));

        horizontal.getLocationOnScreen(at);
        assertTrue(ViewScrollUtils.canScrollRightAt(horizontal, at[0] + 10, at[1] + 10, false));
        assertFalse(ViewScrollUtils.canScrollLeftAt(horizontal, at[0] + 10, at[1] + 10, true));
        // This point lies on the vertical scroller, not the horizontal one, so the passed false is
        // returned.
        assertFalse(ViewScrollUtils.canScrollRightAt(horizontal, x, y, false));
    }
}
