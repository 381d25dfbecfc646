// Stand-in for androidx.core.app.MultiWindowModeChangedInfo: only the members this app calls.
package androidx.core.app;

public final class MultiWindowModeChangedInfo {
    /** Whether the activity is now in multi-window mode. */
    public final boolean a;

    public MultiWindowModeChangedInfo(boolean inMultiWindowMode) {
        this.a = inMultiWindowMode;
    }
}
