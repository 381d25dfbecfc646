// Stand-in for androidx.lifecycle.LifecycleOwner: only the members this app calls.
package androidx.lifecycle;

/**
 * This stub is empty, while AndroidX's declares getLifecycle().
 */
public interface LifecycleOwner {
}
