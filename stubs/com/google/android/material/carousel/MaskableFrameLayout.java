// Stand-in for com.google.android.material.carousel.MaskableFrameLayout: only the members this app calls.
package com.google.android.material.carousel;

import android.content.Context;
import android.widget.FrameLayout;

public class MaskableFrameLayout extends FrameLayout {
    /** The layout's default style resource (none in this stand-in). */
    public static int d;

    public MaskableFrameLayout(Context context) {
        super(context);
    }
}
