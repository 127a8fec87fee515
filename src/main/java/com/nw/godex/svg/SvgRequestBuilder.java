package com.nw.godex.svg;

import android.content.Context;
import android.net.Uri;

import com.a.a.e_2;
import com.a.a.k;
import com.a.a.l;

/**
 * Request builder whose methods keep returning this builder type.
 *
 * @param <TranscodeType> The type of resource the load will attempt to decode and transcode the
 *     data to.
 */
public class SvgRequestBuilder<TranscodeType> extends k<TranscodeType> implements Cloneable {
    /**
     * Package-private, so only code in this package, such as SvgRequestManager, can create these
     * builders.
     */
    SvgRequestBuilder(
            e_2 glide,
            l requestManager,
            Class<TranscodeType> transcodeClass,
            Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Overrides only cast the superclass result so chained calls keep the SvgRequestBuilder type.
     * The cast fails if the superclass returns a builder of another class.
     */
    @Override
    public SvgRequestBuilder<TranscodeType> a(Uri uri) {
        return (SvgRequestBuilder<TranscodeType>) super.a(uri);
    }

    @Override
    public SvgRequestBuilder<TranscodeType> a(com.a.a.g.d<TranscodeType> listener) {
        return (SvgRequestBuilder<TranscodeType>) super.a(listener);
    }

    @Override
    public SvgRequestBuilder<TranscodeType> a(com.a.a.g.e requestOptions) {
        return (SvgRequestBuilder<TranscodeType>) super.a(requestOptions);
    }

    @Override
    public SvgRequestBuilder<TranscodeType> a(Object model) {
        return (SvgRequestBuilder<TranscodeType>) super.a(model);
    }

    @Override
    public SvgRequestBuilder<TranscodeType> b() {
        return (SvgRequestBuilder<TranscodeType>) super.b();
    }

    /**
     * clone returns the result of b(), so it follows the same cast rule.
     */
    @Override
    public Object clone() {
        return b();
    }
}
