// Stand-in for kotlinx.coroutines.android.HandlerDispatcherKt: only the members this app calls.
package kotlinx.coroutines.android;

public final class HandlerDispatcherKt {
    /** Read by callers only to load the Android dispatchers (no value of its own here). */
    public static int a;

    private HandlerDispatcherKt() {
    }
}
