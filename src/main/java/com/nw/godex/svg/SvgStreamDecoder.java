package com.nw.godex.svg;

import com.a.a.c.b.u;
import com.a.a.c.j;
import com.a.a.c.k;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes an SVG internal representation from an {@link java.io.InputStream}.
 */
public class SvgStreamDecoder implements k<InputStream, com.b.a.c> {
    /**
     * Accepts every stream; content that fails to parse is reported by the decode method instead.
     */
    @Override
    public boolean a(InputStream source, j options) {
        return true;
    }

    @Override
    public u<com.b.a.c> a(InputStream source, int width, int height,
                                        j options)
            throws IOException {
        // Width and height are ignored. The parse error is rethrown as IOException with its cause
        // kept, matching the declared exception type.
        try {
            com.b.a.c svg = com.b.a.c.a(source);
            return new com.a.a.c.d.a_2<com.b.a.c>(svg);
        } catch (com.b.a.f ex) {
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }
}
