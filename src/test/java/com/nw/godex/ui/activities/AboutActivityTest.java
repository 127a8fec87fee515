/*
 * Checks AboutActivity's library list and how it closes. One row per library is added to
 * library_container, each with a divider except the last, and its GitHub and license buttons open
 * the stored links through ACTION_VIEW intents. Both Up and Back must finish the activity with the
 * slide-out-right exit animation.
 */
package com.nw.godex.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nw.godex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void listsEachLibraryAndOpensItsPages() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        LinearLayout container = activity.findViewById(R.id.library_container);

        // Six libraries, so children 0 to 5; Glide is the fifth.
        assertEquals(6, container.getChildCount());
        View glide = container.getChildAt(4);
        assertEquals("Glide", ((TextView) glide.findViewById(R.id.library_name)).getText().toString());
        assertEquals(View.VISIBLE, glide.findViewById(R.id.divider).getVisibility());
        // Only the last row hides its divider.
        assertEquals(View.GONE, container.getChildAt(5).findViewById(R.id.divider).getVisibility());

        glide.findViewById(R.id.library_github).performClick();
        // Robolectric records the started intent instead of opening a browser, so its URL can be
        // read back.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://github.com/bumptech/glide", intent.getDataString());

        glide.findViewById(R.id.library_license).performClick();
        assertEquals("https://github.com/bumptech/glide/blob/master/LICENSE",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void upAndBackCloseItWithTheSlideOut() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // clickMenuItem with android.R.id.home acts as a tap on the toolbar's Up arrow.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        // The exit animation read here is the one passed to overridePendingTransition.
        assertEquals(R.anim.activity_slide_out_right, shadowOf(activity).getPendingTransitionExitAnimationResourceId());

        // A new activity is built, because the first one is already finishing.
        activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(R.anim.activity_slide_out_right, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }
}
