/*
 * Subclasses RequestOptions so chained option setters return SvgRequestOptions instead of the base
 * type. Every override calls the superclass method and casts its result. The casts hold only while
 * the superclass returns the same instance or a clone of it. SvgRequestManager wraps any other
 * RequestOptions in a new instance of this class through apply, so the options that manager stores
 * are always of this type.
 */
package com.nw.godex.svg;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Load-time options whose setters keep returning this options type.
 */
public final class SvgRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {

    @Override
    public SvgRequestOptions transform(Transformation<Bitmap> transformation) {
        return (SvgRequestOptions) super.transform(transformation);
    }

    @Override
    public SvgRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (SvgRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public SvgRequestOptions skipMemoryCache(boolean flag) {
        return (SvgRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    public SvgRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (SvgRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    public SvgRequestOptions override(int width, int height) {
        return (SvgRequestOptions) super.override(width, height);
    }

    @Override
    public SvgRequestOptions downsample(DownsampleStrategy value) {
        return (SvgRequestOptions) super.downsample(value);
    }

    @Override
    public <T> SvgRequestOptions set(Option<T> option, T value) {
        return (SvgRequestOptions) super.set(option, value);
    }

    @Override
    public SvgRequestOptions priority(Priority value) {
        return (SvgRequestOptions) super.priority(value);
    }

    @Override
    public SvgRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy value) {
        return (SvgRequestOptions) super.diskCacheStrategy(value);
    }

    @Override
    public SvgRequestOptions decode(Class<?> resourceClass) {
        return (SvgRequestOptions) super.decode(resourceClass);
    }

    @Override
    public SvgRequestOptions signature(Key signature) {
        return (SvgRequestOptions) super.signature(signature);
    }

    @Override
    public SvgRequestOptions apply(com.bumptech.glide.request.RequestOptions other) {
        return (SvgRequestOptions) super.apply(other);
    }

    @Override
    public SvgRequestOptions centerCrop() {
        return (SvgRequestOptions) super.centerCrop();
    }

    @Override
    public SvgRequestOptions centerInside() {
        return (SvgRequestOptions) super.centerInside();
    }

    @Override
    public SvgRequestOptions fitCenter() {
        return (SvgRequestOptions) super.fitCenter();
    }

    @Override
    public SvgRequestOptions circleCrop() {
        return (SvgRequestOptions) super.circleCrop();
    }

    @Override
    public SvgRequestOptions dontAnimate() {
        return (SvgRequestOptions) super.dontAnimate();
    }

    @Override
    public SvgRequestOptions autoClone() {
        return (SvgRequestOptions) super.autoClone();
    }

    /**
     * The copy is made by RequestOptions.clone, so it keeps this type.
     */
    @Override
    public SvgRequestOptions clone() {
        return (SvgRequestOptions) super.clone();
    }
}
