// Stand-in for androidx.activity.ComponentActivity: only the members this app calls.
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * This stub extends Activity directly and is not a LifecycleOwner, unlike AndroidX's
 * ComponentActivity.
 */
public class ComponentActivity extends Activity {
    /** State the activity keeps across recreation; c() hands out a copy of it. */
    public final Bundle retainedState = new Bundle();

    /** The saved-state provider of the activity: a copy of its retained state. */
    public static Bundle c(ComponentActivity activity) {
        return new Bundle(activity.retainedState);
    }
}
