// Stand-in for com.google.android.material.datepicker.DateSelector: only the members this app calls.
package com.google.android.material.datepicker;

public interface DateSelector {
    /** Whether the selection is complete, so it may be confirmed. */
    boolean h();
}
