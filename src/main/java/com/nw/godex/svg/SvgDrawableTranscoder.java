package com.nw.godex.svg;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import com.a.a.c.b.u;
import com.a.a.c.j;

/**
 * Converts an {@link com.b.a.c} into an {@link PictureDrawable}.
 */
public class SvgDrawableTranscoder implements com.a.a.c.d.f.e<com.b.a.c, PictureDrawable> {
    @Override
    public u<PictureDrawable> a(u<com.b.a.c> toTranscode,
                                              j options) {
        // Width, height and options are not consulted; the drawable scales the picture to whatever
        // bounds it is given.
        com.b.a.c svg = toTranscode.d();
        Picture picture = svg.a();

        PictureDrawable drawable = new PictureDrawable(picture);
        return new com.a.a.c.d.a_2<>(drawable);
    }
}
