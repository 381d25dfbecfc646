// Stand-in for androidx.lifecycle.SavedStateHandle: only the members this app calls.
package androidx.lifecycle;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateHandle {
    /**
     * This stub holds strings only, while AndroidX's handle keeps any savable value.
     */
    public final Map<String, String> values = new LinkedHashMap<>();

    /** The handle's values, saved into a Bundle. */
    public static Bundle a(SavedStateHandle handle) {
        Bundle state = new Bundle();
        for (Map.Entry<String, String> entry : handle.values.entrySet()) {
            state.putString(entry.getKey(), entry.getValue());
        }
        return state;
    }
}
