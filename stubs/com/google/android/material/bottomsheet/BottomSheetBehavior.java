// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior: only the members this app calls.
package com.google.android.material.bottomsheet;

/**
 * This stub is not a CoordinatorLayout.Behavior, unlike Material's.
 */
public class BottomSheetBehavior {
    /** The sheet's state: 3 expanded, 4 collapsed, 6 half-expanded. */
    public int L = 4;
    /** Whether the sheet skips the half-expanded state. */
    public boolean b;

    /** Moves the sheet to the state. */
    public void b(int state) {
        L = state;
    }
}
