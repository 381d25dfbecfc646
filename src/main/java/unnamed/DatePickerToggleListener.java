package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

/**
 * Toggles the picker's check button, flips its mode between 0 and 1 and refreshes the picker.
 */
public final class DatePickerToggleListener implements View.OnClickListener {
    public final MaterialDatePicker picker;

    public DatePickerToggleListener(MaterialDatePicker materialDatePicker) {
        this.picker = materialDatePicker;
    }

    /**
     * The state of K0 is set before I0 is toggled, so it is based on H() as it was before this
     * click.
     */
    @Override
    public final void onClick(View view) {
        picker.K0.setEnabled(picker.H().h());
        picker.I0.toggle();
        // Any value other than 1, not only 0, becomes 1 here.
        picker.x0 = picker.x0 == 1 ? 0 : 1;
        picker.L(picker.I0);
        picker.K();
    }
}
