// Stand-in for kotlinx.coroutines.android.HandlerContext: only the members this app calls.
package kotlinx.coroutines.android;

import android.os.Handler;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** A dispatcher posting its work to a handler. */
public final class HandlerContext extends MainCoroutineDispatcher {
    public final Handler f;

    public HandlerContext(Handler handler) {
        this.f = handler;
    }
}
