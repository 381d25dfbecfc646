// Stand-in for androidx.core.view.ViewCompat: only the members this app calls.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    /** Hands the view's insets to the listener as WindowInsetsCompat and applies what it returns. */
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        // A null listener is kept here and throws later, while ViewCompat clears it.
        view.setOnApplyWindowInsetsListener((v, insets) ->
                listener.c(v, WindowInsetsCompat.toWindowInsetsCompat(insets)).toWindowInsets());
    }
}
