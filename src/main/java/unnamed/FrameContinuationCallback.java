/*
 * Used as a Choreographer frame callback, it hands a CancellableContinuation the main coroutine
 * dispatcher and the frame time in nanoseconds through g, once for each frame it is posted for.
 */
package unnamed;

import android.view.Choreographer;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class FrameContinuationCallback implements Choreographer.FrameCallback {
    public final CancellableContinuation continuation;

    public FrameContinuationCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.a;
        // The frame time is boxed with Long.valueOf because g takes an object value.
        this.continuation.g(mainDispatcher, Long.valueOf(frameTimeNanos));
    }
}
