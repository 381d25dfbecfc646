/*
 * Adapts an AppCompatDialog to KeyEventDispatcher.Component. superDispatchKeyEvent hands each key
 * event to the dialog's f method and returns its result as the handled flag.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.KeyEventDispatcher;

public final class DialogKeyEventForwarder implements KeyEventDispatcher.Component {
    public final AppCompatDialog dialog;

    public DialogKeyEventForwarder(AppCompatDialog appCompatDialog) {
        dialog = appCompatDialog;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return dialog.f(keyEvent);
    }
}
