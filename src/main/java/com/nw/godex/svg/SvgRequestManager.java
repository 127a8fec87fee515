package com.nw.godex.svg;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Request manager that hands out {@link SvgRequestBuilder} instances.
 */
public class SvgRequestManager extends RequestManager {
    public SvgRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    // Foreign options are wrapped so the stored options are always SvgRequestOptions.
    @Override
    protected void setRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        if (options instanceof SvgRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new SvgRequestOptions().apply(options));
        }
    }

    /**
     * Builds the builder directly instead of calling super, so every builder handed out is an
     * SvgRequestBuilder.
     */
    @Override
    public <ResourceType> SvgRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return new SvgRequestBuilder<>(glide, this, resourceClass, context);
    }

    /**
     * The cast holds only if the superclass creates this builder through the as(Class) override
     * above.
     */
    @Override
    public SvgRequestBuilder<Bitmap> asBitmap() {
        return (SvgRequestBuilder<Bitmap>) super.asBitmap();
    }
}
