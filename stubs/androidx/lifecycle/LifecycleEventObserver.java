// Stand-in for androidx.lifecycle.LifecycleEventObserver: only the members this app calls.
package androidx.lifecycle;

/**
 * This stub does not extend LifecycleObserver, unlike AndroidX's.
 */
public interface LifecycleEventObserver {
    void onStateChanged(LifecycleOwner owner, Lifecycle.Event event);
}
