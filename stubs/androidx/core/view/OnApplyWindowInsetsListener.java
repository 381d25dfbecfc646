// Stand-in for androidx.core.view.OnApplyWindowInsetsListener: only the members this app calls.
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    /** Applies the insets to the view and returns the insets left for its children. */
    WindowInsetsCompat c(View view, WindowInsetsCompat insets);
}
