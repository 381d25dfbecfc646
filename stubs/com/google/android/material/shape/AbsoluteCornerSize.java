// Stand-in for com.google.android.material.shape.AbsoluteCornerSize: only the members this app calls.
package com.google.android.material.shape;

public final class AbsoluteCornerSize implements CornerSize {
    /** The size in pixels. */
    public final float a;

    public AbsoluteCornerSize(float size) {
        this.a = size;
    }
}
