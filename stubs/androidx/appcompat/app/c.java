// Stand-in for androidx.appcompat.app.c (appcompat's back callback): only the members this app calls.
package androidx.appcompat.app;

import android.window.OnBackInvokedCallback;

public final class c implements OnBackInvokedCallback {
    public final Runnable onBack;

    public c(Runnable onBack) {
        this.onBack = onBack;
    }

    @Override
    public void onBackInvoked() {
        onBack.run();
    }
}
