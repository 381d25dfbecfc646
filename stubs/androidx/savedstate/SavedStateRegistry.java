// Stand-in for androidx.savedstate.SavedStateRegistry: only the members this app calls.
package androidx.savedstate;

import android.os.Bundle;

public final class SavedStateRegistry {
    private SavedStateRegistry() {
    }

    public interface SavedStateProvider {
        /** The state to save. */
        Bundle a();
    }
}
