// Stand-in for com.google.android.material.shape.ClampedCornerSize: only the members this app calls.
package com.google.android.material.shape;

public final class ClampedCornerSize implements CornerSize {
    /** The size in pixels, to be clamped to what the bounds allow. */
    public final float target;

    public ClampedCornerSize(float target) {
        this.target = target;
    }
}
