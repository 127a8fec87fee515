/*
 * Runs the app the way a launcher would, inside a test. It looks up the launcher activity through
 * the package manager and takes it through its whole setup lifecycle. It then walks the first
 * screen's views and draws the decor view into a bitmap. It asserts nothing; its only output is
 * the printed text and the PNG file. Native graphics mode is what makes the drawing produce real
 * pixels.
 */
package com.nw.godex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command: Robolectric builds the app from its manifest and opens the launcher activity;
 * this prints what the first screen shows and saves a picture of it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The launch intent is built from the manifest, and its component names the class to
        // start.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the manifest's launcher class is not an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, resume and makes the activity visible, so the views are laid
        // out before they are read.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("Tab: " + tabs.getTabAt(i).getText());
        }
        RecyclerView rows = activity.findViewById(R.id.recycler);
        // Only rows the RecyclerView has laid out as children are printed, not every adapter item.
        for (int i = 0; i < rows.getChildCount(); i++) {
            System.out.println("Row: " + texts(rows.getChildAt(i), new StringBuilder()).toString().trim());
        }

        View window = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a width or height of zero would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so a target folder must already exist
        // there; try-with-resources closes the stream even if compress throws.
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start.png");
    }

    /**
     * Collects the text of the view tree depth first, with two spaces after each text; the caller
     * trims the spaces at the end. Only a TextView's own visibility is checked, so a visible
     * TextView inside a hidden group is still collected.
     */
    private static StringBuilder texts(View view, StringBuilder line) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            line.append(((TextView) view).getText()).append("  ");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), line);
            }
        }
        return line;
    }
}
