/*
 * An accessibility action that asks a SideSheetBehavior to move to a fixed state through b(state)
 * and, once b returns, reports the action as handled.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetStateCommand implements AccessibilityViewCommand {
    public final SideSheetBehavior sheet;
    public final int state;

    public SideSheetStateCommand(SideSheetBehavior sideSheetBehavior, int state) {
        this.sheet = sideSheetBehavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view) {
        this.sheet.b(this.state);
        return true;
    }
}
