// Stand-in for androidx.recyclerview.widget.RecyclerView: only the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * This stub is a FrameLayout, while AndroidX's RecyclerView extends ViewGroup.
 */
public class RecyclerView extends FrameLayout {
    public RecyclerView(Context context) {
        super(context);
    }

    /** A text naming this view, to be appended to messages about it. */
    public String y() {
        return " " + this;
    }
}
