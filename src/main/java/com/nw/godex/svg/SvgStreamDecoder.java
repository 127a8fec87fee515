/*
 * Forms the first stage of the SVG pipeline: it parses an SVG document from the raw InputStream
 * that Glide supplies.
 */
package com.nw.godex.svg;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes an SVG internal representation from an {@link java.io.InputStream}.
 */
public class SvgStreamDecoder implements ResourceDecoder<InputStream, com.caverock.androidsvg.SVG> {
    @Override
    public boolean handles(InputStream source, Options options) {
        // Accepts every stream without inspecting it, so a stream that is not SVG fails in decode
        // rather than being passed to another decoder.
        return true;
    }

    @Override
    public Resource<com.caverock.androidsvg.SVG> decode(InputStream source, int width, int height,
                                        Options options)
            throws IOException {
        try {
            // The requested width and height are not used; the parsed document keeps its own
            // dimensions.
            com.caverock.androidsvg.SVG svg = com.caverock.androidsvg.SVG.getFromInputStream(source);
            return new com.bumptech.glide.load.resource.SimpleResource<com.caverock.androidsvg.SVG>(svg);
        } catch (com.caverock.androidsvg.SVGParseException ex) {
            // Rethrows the parse error as IOException, the checked type that decode declares, and
            // keeps the parse error as the cause so Glide reports it as a failed load.
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }
}
