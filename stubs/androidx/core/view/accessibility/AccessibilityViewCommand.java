// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand: only the members this app calls.
package androidx.core.view.accessibility;

import android.view.View;

/**
 * Here perform lacks the CommandArguments parameter that AndroidX's perform takes.
 */
public interface AccessibilityViewCommand {
    /** Performs the accessibility action on the view; true when it was handled. */
    boolean perform(View view);
}
