/*
 * Forms the second stage of the SVG pipeline. An SVG decoded by SvgStreamDecoder is rendered into
 * a Picture and wrapped as a PictureDrawable resource.
 */
package com.nw.godex.svg;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * Converts an {@link com.caverock.androidsvg.SVG} into an {@link PictureDrawable}.
 */
public class SvgDrawableTranscoder implements com.bumptech.glide.load.resource.transcode.ResourceTranscoder<com.caverock.androidsvg.SVG, PictureDrawable> {
    @Override
    public Resource<PictureDrawable> transcode(Resource<com.caverock.androidsvg.SVG> toTranscode,
                                              Options options) {
        com.caverock.androidsvg.SVG svg = toTranscode.get();
        // This is called without dimensions, so the Picture's size comes from the SVG document,
        // not from the request options.
        Picture picture = svg.renderToPicture();

        PictureDrawable drawable = new PictureDrawable(picture);
        return new com.bumptech.glide.load.resource.SimpleResource<>(drawable);
    }
}
