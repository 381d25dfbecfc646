// Stand-in for androidx.core.view.KeyEventDispatcher: only the members this app calls.
package androidx.core.view;

import android.view.KeyEvent;

public final class KeyEventDispatcher {
    private KeyEventDispatcher() {
    }

    public interface Component {
        /** Dispatches the key event the component's own way; true when it was handled. */
        boolean superDispatchKeyEvent(KeyEvent event);
    }
}
