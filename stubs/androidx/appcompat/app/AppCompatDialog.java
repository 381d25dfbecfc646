// Stand-in for androidx.appcompat.app.AppCompatDialog: only the members this app calls.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;

public class AppCompatDialog extends Dialog {
    public AppCompatDialog(Context context) {
        super(context);
    }

    /** The dialog's own key dispatch, without any interception in front of it. */
    public boolean f(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }
}
