package com.nw.godex.svg;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.a.a.c.b.p;
import com.a.a.g.a.h;

public class SvgDrawableListener implements com.a.a.g.d<PictureDrawable> {
    @Override
    public boolean a(PictureDrawable resource, Object model, h<PictureDrawable> target, com.a.a.c.a_2 dataSource, boolean isFirstResource) {
        // Both callbacks assume the target casts to com.a.a.g.a.d and its a() yields an ImageView;
        // any other target throws ClassCastException.
        ImageView view = (ImageView) ((com.a.a.g.a.d) target).a();
        // PictureDrawable needs a software layer because hardware canvases before API 23 cannot
        // draw a Picture.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Fades in over 200 ms only for non-memory-cache loads, so cached images appear at once.
        if (dataSource != com.a.a.c.a_2.MEMORY_CACHE) {
            AlphaAnimation fadeInAnimation = new AlphaAnimation(0f, 1f);
            fadeInAnimation.setDuration(200);
            view.setAnimation(fadeInAnimation);
            fadeInAnimation.start();
        }

        return false;
    }

    /**
     * Failure resets the layer type so the view does not stay on software rendering.
     */
    @Override
    public boolean a(p e, Object model, h<PictureDrawable> target, boolean isFirstResource) {
        ((ImageView) ((com.a.a.g.a.d) target).a()).setLayerType(View.LAYER_TYPE_NONE, null);
        return false;
    }
}
