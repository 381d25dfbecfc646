// Stand-in for com.google.android.material.chip.Chip: only the members this app calls.
package com.google.android.material.chip;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.google.android.material.internal.MaterialCheckable;

/**
 * This stub is a CheckBox, while Material's Chip extends AppCompatCheckBox.
 */
public class Chip extends CheckBox {
    /** The app's listener for check changes. */
    public CompoundButton.OnCheckedChangeListener i;
    /** The chip group's listener for check changes. */
    public MaterialCheckable.OnCheckedChangeListener<Chip> j;

    public Chip(Context context) {
        super(context);
    }
}
