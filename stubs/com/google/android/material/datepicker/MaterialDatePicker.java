// Stand-in for com.google.android.material.datepicker.MaterialDatePicker: only the members this app calls.
package com.google.android.material.datepicker;

import android.content.Context;
import android.widget.Button;
import android.widget.CheckBox;

public class MaterialDatePicker {
    /** The confirm button. */
    public final Button K0;
    /** The button switching between calendar and text input. */
    public final CheckBox I0;
    /** The input mode: 0 calendar, 1 text. */
    public int x0;
    /** The input mode the picker shows, -1 before the first refresh. */
    public int shownMode = -1;
    private final DateSelector selector;

    public MaterialDatePicker(Context context, DateSelector selector) {
        this.selector = selector;
        K0 = new Button(context);
        I0 = new CheckBox(context);
    }

    public DateSelector H() {
        return selector;
    }

    /** Describes what the toggle switches to. */
    public void L(CheckBox toggle) {
        // Fixed English text; the library reads these descriptions from localized string
        // resources.
        toggle.setContentDescription(toggle.isChecked() ? "Switch to calendar input mode" : "Switch to text input mode");
    }

    /** Shows the page of the current input mode. */
    public void K() {
        shownMode = x0;
    }
}
