package com.nw.godex.svg;

import android.content.Context;
import android.graphics.Bitmap;

import com.a.a.d.h;
import com.a.a.d.m;
import com.a.a.e_2;
import com.a.a.l;

/**
 * Request manager that hands out {@link SvgRequestBuilder} instances.
 */
public class SvgRequestManager extends l {
    public SvgRequestManager(e_2 glide, h lifecycle, m treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    // Foreign options are wrapped so the stored options are always SvgRequestOptions.
    @Override
    protected void a(com.a.a.g.e options) {
        if (options instanceof SvgRequestOptions) {
            super.a(options);
        } else {
            super.a(new SvgRequestOptions().a(options));
        }
    }

    /**
     * Builds the builder directly instead of calling super, so every builder handed out is an
     * SvgRequestBuilder.
     */
    @Override
    public <ResourceType> SvgRequestBuilder<ResourceType> a(Class<ResourceType> resourceClass) {
        return new SvgRequestBuilder<>(a, this, resourceClass, b);
    }

    /**
     * The cast holds only if the superclass creates this builder through the a(Class) override
     * above.
     */
    @Override
    public SvgRequestBuilder<Bitmap> f() {
        return (SvgRequestBuilder<Bitmap>) super.f();
    }
}
