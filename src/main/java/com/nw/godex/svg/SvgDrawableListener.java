/*
 * Handles Glide callbacks for PictureDrawable loads. On success it switches the target ImageView
 * to a software layer and fades it in, unless the result came from the memory cache. On failure it
 * resets the layer type. Both callbacks return false, so Glide still applies the resource or error
 * handling to the target itself.
 */
package com.nw.godex.svg;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public class SvgDrawableListener implements com.bumptech.glide.request.RequestListener<PictureDrawable> {
    @Override
    public boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        // Both callbacks assume the target casts to ImageViewTarget and its getView() yields an ImageView;
        // any other target throws ClassCastException.
        ImageView view = (ImageView) ((com.bumptech.glide.request.target.ImageViewTarget) target).getView();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // A memory-cache hit skips the 200 ms fade, so a cached image shows at once.
        if (dataSource != com.bumptech.glide.load.DataSource.MEMORY_CACHE) {
            AlphaAnimation fadeInAnimation = new AlphaAnimation(0f, 1f);
            fadeInAnimation.setDuration(200);
            view.setAnimation(fadeInAnimation);
            fadeInAnimation.start();
        }

        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
        ((ImageView) ((com.bumptech.glide.request.target.ImageViewTarget) target).getView()).setLayerType(View.LAYER_TYPE_NONE, null);
        return false;
    }
}
