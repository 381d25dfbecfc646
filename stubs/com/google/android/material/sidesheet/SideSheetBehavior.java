// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior: only the members this app calls.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    /** The sheet's view, once laid out. */
    public WeakReference<View> p = new WeakReference<>(null);
    /** The sheet's state: 3 expanded, 5 hidden. */
    public int state = 5;

    /** Settles the sheet's view into the state. */
    public void A(View view, int state, boolean releasing) {
        this.state = state;
    }

    /** Sets the sheet's state. */
    public void b(int state) {
        this.state = state;
    }
}
