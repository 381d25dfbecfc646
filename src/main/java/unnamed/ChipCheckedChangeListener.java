/*
 * Passes a chip's checked-state change on to two optional listeners kept on the Chip, in a fixed
 * order: j first, then i.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

public final class ChipCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedChangeListener(Chip chip) {
        this.chip = chip;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MaterialCheckable.OnCheckedChangeListener onCheckedChangeListener = chip.j;
        if (onCheckedChangeListener != null) {
            // j receives the Chip itself, while i below receives the CompoundButton that raised
            // the event. A null listener is skipped.
            onCheckedChangeListener.a(chip, isChecked);
        }
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener2 = chip.i;
        if (onCheckedChangeListener2 != null) {
            onCheckedChangeListener2.onCheckedChanged(compoundButton, isChecked);
        }
    }
}
