/*
 * Hooks the SVG pipeline into Glide. An InputStream is decoded to an SVG by SvgStreamDecoder, then
 * transcoded to a PictureDrawable by SvgDrawableTranscoder.
 */
package com.nw.godex.svg;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import java.io.InputStream;

/**
 * Registers the SVG decoder and transcoder with the image loader.
 */
public class SvgGlideModule extends com.bumptech.glide.module.AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry
                .register(com.caverock.androidsvg.SVG.class, PictureDrawable.class, new SvgDrawableTranscoder())
                .append(InputStream.class, com.caverock.androidsvg.SVG.class, new SvgStreamDecoder());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from also scanning the manifest for modules, so this
        // annotated module's registrations are the configuration.
        return false;
    }
}
