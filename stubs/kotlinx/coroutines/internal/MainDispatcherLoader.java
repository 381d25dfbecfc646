// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader: only the members this app calls.
package kotlinx.coroutines.internal;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerContext;

/**
 * The library finds its main dispatcher by service loading; this stub builds one directly.
 */
public final class MainDispatcherLoader {
    /** The main dispatcher: the main looper's handler. */
    public static final MainCoroutineDispatcher a = new HandlerContext(new Handler(Looper.getMainLooper()));

    private MainDispatcherLoader() {
    }
}
