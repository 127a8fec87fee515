/*
 * Narrows the return type of chained RequestBuilder calls, so a chain started from
 * SvgRequestManager stays an SvgRequestBuilder. Each override delegates to RequestBuilder and
 * casts the result. The casts rely on the superclass returning this instance or a clone of it.
 */
package com.nw.godex.svg;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Request builder whose methods keep returning this builder type.
 *
 * @param <TranscodeType> The type of resource the load will attempt to decode and transcode the
 *     data to.
 */
public class SvgRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * The constructor is package-private; SvgRequestManager.as(Class) creates instances of this
     * builder.
     */
    SvgRequestBuilder(
            Glide glide,
            RequestManager requestManager,
            Class<TranscodeType> transcodeClass,
            Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public SvgRequestBuilder<TranscodeType> load(Uri uri) {
        return (SvgRequestBuilder<TranscodeType>) super.load(uri);
    }

    @Override
    public SvgRequestBuilder<TranscodeType> listener(com.bumptech.glide.request.RequestListener<TranscodeType> listener) {
        return (SvgRequestBuilder<TranscodeType>) super.listener(listener);
    }

    @Override
    public SvgRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.RequestOptions requestOptions) {
        return (SvgRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    public SvgRequestBuilder<TranscodeType> load(Object model) {
        return (SvgRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public SvgRequestBuilder<TranscodeType> clone() {
        // The copy comes from Object.clone through RequestBuilder, which keeps the runtime class,
        // so the cast to this builder type holds.
        return (SvgRequestBuilder<TranscodeType>) super.clone();
    }
}
