package com.nw.godex.svg;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import com.a.a.e_2;
import com.a.a.j;

import java.io.InputStream;

/**
 * Registers the SVG decoder and transcoder with the image loader.
 */
public class SvgGlideModule extends com.a.a.e.a_2 {
    @Override
    public void a(Context context, e_2 glide, j registry) {
        // Streams decode to the parsed document and that document transcodes to PictureDrawable;
        // loading a PictureDrawable from a stream needs both.
        registry
                .a(com.b.a.c.class, PictureDrawable.class, new SvgDrawableTranscoder())
                .a(InputStream.class, com.b.a.c.class, new SvgStreamDecoder());
    }

    @Override
    public boolean c() {
        return false;
    }
}
