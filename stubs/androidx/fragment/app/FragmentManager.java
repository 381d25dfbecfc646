// Stand-in for androidx.fragment.app.FragmentManager: only the members this app calls.
package androidx.fragment.app;

import android.os.Bundle;

public class FragmentManager {
    /** Whether the host this manager belongs to is added; events reach fragments only then. */
    public boolean parentAdded;
    public int configurationChanges;
    public int lowMemoryCalls;
    public boolean multiWindowMode;
    public boolean pictureInPictureMode;

    public boolean K() {
        return parentAdded;
    }

    /** Dispatches a configuration change to the fragments. */
    public void i(boolean recursive) {
        // This stub only counts, ignores recursive and tells no fragment.
        configurationChanges++;
    }

    /** Dispatches a low-memory call to the fragments. */
    public void m(boolean recursive) {
        lowMemoryCalls++;
    }

    /** Dispatches the new multi-window mode to the fragments. */
    public void n(boolean inMultiWindowMode, boolean recursive) {
        multiWindowMode = inMultiWindowMode;
    }

    /** Dispatches the new picture-in-picture mode to the fragments. */
    public void s(boolean inPictureInPictureMode, boolean recursive) {
        pictureInPictureMode = inPictureInPictureMode;
    }

    /** Saves the manager's state. */
    public Bundle V() {
        Bundle state = new Bundle();
        state.putBoolean("multiWindowMode", multiWindowMode);
        state.putBoolean("pictureInPictureMode", pictureInPictureMode);
        return state;
    }
}
