/*
 * Defers one of two int-carrying callbacks, picked by mode: mode 0 calls b(value) on a
 * ResourcesCompat.FontCallback, and any other mode calls A(view, value, false) on a
 * SideSheetBehavior. The target must match the type its mode expects, or the cast in run() throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DeferredCallbackRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final int value;

    public DeferredCallbackRunnable(Object target, int value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ((ResourcesCompat.FontCallback) this.target).b(this.value);
                break;
            default:
                SideSheetBehavior behavior = (SideSheetBehavior) this.target;
                View view = behavior.p.get();
                // If p.get() yields null, this run does nothing.
                if (view != null) {
                    behavior.A(view, this.value, false);
                }
                break;
        }
    }
}
