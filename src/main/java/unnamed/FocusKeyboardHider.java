/*
 * Hides the soft keyboard when focus changes on a watched view, unless any EditText in the group
 * still holds focus.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class FocusKeyboardHider implements View.OnFocusChangeListener {
    public final EditText[] editTexts;

    public FocusKeyboardHider(EditText[] editTexts) {
        this.editTexts = editTexts;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // When focus moves between two fields of the group, the method stops here and the keyboard
        // stays up. An empty array always falls through to the hide step.
        for (EditText editText : this.editTexts) {
            if (editText.hasFocus()) {
                return;
            }
        }
        InputMethodManager inputMethodManager = view.getContext().getSystemService(InputMethodManager.class);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
