package com.nw.godex.svg;

import android.graphics.Bitmap;

import com.a.a.c.d.a.j;
import com.a.a.c.h;
import com.a.a.c.i;
import com.a.a.c.m;
import com.a.a.i_2;

/**
 * Load-time options whose setters keep returning this options type.
 */
public final class SvgRequestOptions extends com.a.a.g.e implements Cloneable {

    /**
     * Each override only casts the superclass result so chained setters keep returning
     * SvgRequestOptions. The cast holds only while the superclass returns this object or another
     * SvgRequestOptions; otherwise it throws ClassCastException.
     */
    @Override
    public SvgRequestOptions a(m<Bitmap> transformation) {
        return (SvgRequestOptions) super.a(transformation);
    }

    @Override
    public SvgRequestOptions a(float sizeMultiplier) {
        return (SvgRequestOptions) super.a(sizeMultiplier);
    }

    @Override
    public SvgRequestOptions a(boolean flag) {
        return (SvgRequestOptions) super.a(flag);
    }

    @Override
    public SvgRequestOptions b(boolean flag) {
        return (SvgRequestOptions) super.b(flag);
    }

    @Override
    public SvgRequestOptions a(int width, int height) {
        return (SvgRequestOptions) super.a(width, height);
    }

    @Override
    public SvgRequestOptions a(j value) {
        return (SvgRequestOptions) super.a(value);
    }

    @Override
    public <T> SvgRequestOptions a(i<T> option, T value) {
        return (SvgRequestOptions) super.a(option, value);
    }

    @Override
    public SvgRequestOptions a(i_2 value) {
        return (SvgRequestOptions) super.a(value);
    }

    @Override
    public SvgRequestOptions b(com.a.a.c.b.i value) {
        return (SvgRequestOptions) super.b(value);
    }

    @Override
    public SvgRequestOptions b(Class<?> resourceClass) {
        return (SvgRequestOptions) super.b(resourceClass);
    }

    @Override
    public SvgRequestOptions b(h signature) {
        return (SvgRequestOptions) super.b(signature);
    }

    @Override
    public SvgRequestOptions a(com.a.a.g.e other) {
        return (SvgRequestOptions) super.a(other);
    }

    @Override
    public SvgRequestOptions d() {
        return (SvgRequestOptions) super.d();
    }

    @Override
    public SvgRequestOptions e() {
        return (SvgRequestOptions) super.e();
    }

    @Override
    public SvgRequestOptions f() {
        return (SvgRequestOptions) super.f();
    }

    @Override
    public SvgRequestOptions g() {
        return (SvgRequestOptions) super.g();
    }

    @Override
    public SvgRequestOptions h() {
        return (SvgRequestOptions) super.h();
    }

    @Override
    public SvgRequestOptions a() {
        return (SvgRequestOptions) super.a();
    }

    /**
     * clone returns whatever a() returns, already cast to this type there, so cloning follows the
     * same path and rule as the setters above.
     */
    @Override
    public Object clone() {
        return a();
    }
}
