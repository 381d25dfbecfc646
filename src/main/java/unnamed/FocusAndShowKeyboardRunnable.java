/*
 * Shows the soft keyboard for a view in two queued steps chosen by action. Action 0 requests focus
 * and then posts action 1, and any non-zero action asks InputMethodManager to show the keyboard
 * implicitly.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class FocusAndShowKeyboardRunnable implements Runnable {
    public final int action;
    public final View view;

    public FocusAndShowKeyboardRunnable(View view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                view.requestFocus();
                // Posting lets the focus change settle before the keyboard is asked for.
                view.post(new FocusAndShowKeyboardRunnable(view, 1));
                return;
            default:
                view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
        }
    }
}
