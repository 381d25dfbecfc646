/*
 * Supplies a saved-state Bundle from one of three owners chosen by type. Type 0 calls
 * ComponentActivity.c, type 1 calls the FragmentManager's V(), and any other value calls
 * SavedStateHandle.a. The owner must match the type, or the cast throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateProviderAdapter implements SavedStateRegistry.SavedStateProvider {
    public final int type;
    public final Object owner;

    public SavedStateProviderAdapter(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Bundle a() {
        switch (type) {
            case 0:
                return ComponentActivity.c((ComponentActivity) owner);
            case 1:
                return ((FragmentManager) owner).V();
            default:
                return SavedStateHandle.a((SavedStateHandle) owner);
        }
    }
}
