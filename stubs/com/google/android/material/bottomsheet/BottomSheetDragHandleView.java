// Stand-in for com.google.android.material.bottomsheet.BottomSheetDragHandleView: only the members this app calls.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.view.View;

/**
 * This stub is a plain View, while Material's is an AppCompatImageView.
 */
public class BottomSheetDragHandleView extends View {
    /** Whether the handle acts on the sheet. */
    public boolean f;
    /** Whether a sheet in any other state goes to expanded (3) rather than collapsed (4). */
    public boolean g;
    /** The behavior of the sheet the handle drags. */
    public BottomSheetBehavior d;

    public BottomSheetDragHandleView(Context context) {
        super(context);
    }
}
