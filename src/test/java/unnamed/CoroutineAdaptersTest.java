/*
 * Tests two coroutine adapters under Robolectric: a frame callback that resumes a continuation
 * with the frame time, and a disposable that removes one posted runnable.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoroutineAdaptersTest {
    @Test
    public void frameTimeResumesContinuation() {
        Object[] got = new Object[2];
        // The lambda captures both arguments of the continuation's single abstract method, so the
        // test sees what the callback passes in.
        CancellableContinuation<Object> continuation = (dispatcher, value) -> {
            got[0] = dispatcher;
            got[1] = value;
        };
        new FrameContinuationCallback(continuation).doFrame(42L);
        // The frame time must arrive as the Long 42, together with MainDispatcherLoader.a.
        assertArrayEquals(new Object[] {MainDispatcherLoader.a, 42L}, got);
    }

    @Test
    public void disposeRemovesOnlyItsCallback() {
        HandlerContext context = new HandlerContext(new Handler(Looper.getMainLooper()));
        int[] runs = {0};
        Runnable mine = () -> runs[0]++;
        context.f.post(mine);
        context.f.post(() -> runs[0] += 10);
        // Disposing before the looper runs removes mine only, so idling runs just the other
        // runnable and leaves 10.
        new HandlerCallbackDisposable(context, mine).dispose();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, runs[0]);
    }
}
