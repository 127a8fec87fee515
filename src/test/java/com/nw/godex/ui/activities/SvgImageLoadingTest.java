/*
 * These tests load SVG files through the image loader that MainActivity receives by injection. A
 * valid SVG must become a PictureDrawable at the size the SVG declares, on a software layer.
 * Content that is not SVG must leave no drawable and reset the layer to none. load writes the
 * given text to a temporary file and passes its file URI to loadFromUrl. await then pumps the main
 * looper until the expected result appears.
 */
package com.nw.godex.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.PictureDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.nw.godex.PogoDex;
import com.nw.godex.svg.SvgRequestManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** The image host is remote: the loader is shown on local file URLs. */
@RunWith(RobolectricTestRunner.class)
public class SvgImageLoadingTest {
    /**
     * The rule gives each test a new folder, so newFile("image.svg") never finds the name already
     * taken.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final ImageView view = new ImageView(RuntimeEnvironment.getApplication());

    private void load(String content) throws Exception {
        File file = folder.newFile("image.svg");
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        MainActivity screen = new MainActivity();
        PogoDex.getInstance().getAppComponent().inject(screen);
        // Fixed 100x100 layout params give Glide a target size without a layout pass.
        view.setLayoutParams(new ViewGroup.LayoutParams(100, 100));
        screen.imageLoader.loadFromUrl(file.toURI().toString(), view);
    }

    /** Glide decodes on its own threads and posts the result to the main looper. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // The loop makes at most 200 rounds of 25 ms, about 5 s. On timeout it returns silently,
        // so the assertions that follow fail instead.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void anSvgLoadsAsAPictureOfItsSize() throws Exception {
        // This shows the app's Glide setup returns SvgRequestManager rather than the default
        // request manager.
        assertTrue(Glide.with(RuntimeEnvironment.getApplication()) instanceof SvgRequestManager);
        load("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"40\" height=\"30\">"
                + "<rect width=\"40\" height=\"30\" fill=\"#ff0000\"/></svg>");
        await(() -> view.getDrawable() != null);

        PictureDrawable picture = (PictureDrawable) view.getDrawable();
        assertEquals(40, picture.getIntrinsicWidth());
        assertEquals(30, picture.getIntrinsicHeight());
        assertEquals(View.LAYER_TYPE_SOFTWARE, view.getLayerType());
    }

    @Test
    public void aFileThatIsNoSvgFailsAndResetsTheLayer() throws Exception {
        // The layer is set to software first, so a reset to NONE after the failed load can be
        // seen.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        load("this is no svg");
        await(() -> view.getLayerType() == View.LAYER_TYPE_NONE);

        assertEquals(View.LAYER_TYPE_NONE, view.getLayerType());
        assertNull(view.getDrawable());
    }
}
