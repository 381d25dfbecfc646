// Stand-in for androidx.core.view.WindowInsetsCompat: only the members this app calls.
package androidx.core.view;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsCompat {
    private final WindowInsets insets;

    private WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets) {
        return new WindowInsetsCompat(insets);
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }

    /** The insets of the given types, typeMask as in android.view.WindowInsets.Type. */
    public Insets getInsets(int typeMask) {
        // This stub gives android.graphics.Insets, while AndroidX's gives
        // androidx.core.graphics.Insets.
        return insets.getInsets(typeMask);
    }
}
