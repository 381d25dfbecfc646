/*
 * Tests the accessibility command on the bottom sheet drag handle, plus the side sheet state
 * command and the deferred-callback runnable. The drag helper builds a handle with its flags and
 * the sheet's state, performs the command, checks its return value and gives back the sheet's new
 * state (3 expanded, 4 collapsed, 6 half-expanded).
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.sidesheet.SideSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;

@RunWith(RobolectricTestRunner.class)
public class SheetAdaptersTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private int drag(boolean on, int state, boolean skipHalf, boolean expandOther) {
        BottomSheetDragHandleView h = new BottomSheetDragHandleView(ctx);
        h.f = on;
        h.g = expandOther;
        h.d = new BottomSheetBehavior();
        h.d.L = state;
        h.d.b = skipHalf;
        // perform must return true exactly when the handle's f flag is on.
        assertEquals(on, new BottomSheetAccessibilityCommand(h).perform(h));
        return h.d.L;
    }

    @Test
    public void dragHandleMovesSheetByState() {
        // Collapsed goes to expanded when half-expanded is skipped, else to half-expanded;
        // expanded goes to collapsed or half-expanded the same way; half-expanded follows g, 3
        // when set and 4 when not; with f off the state stays 4.
        assertEquals(3, drag(true, 4, true, false));
        assertEquals(6, drag(true, 4, false, true));
        assertEquals(4, drag(true, 3, true, true));
        assertEquals(6, drag(true, 3, false, false));
        assertEquals(3, drag(true, 6, false, true));
        assertEquals(4, drag(true, 6, true, false));
        assertEquals(4, drag(false, 4, true, true));
    }

    @Test
    public void sideSheetAndDeferredCallbacks() {
        SideSheetBehavior s = new SideSheetBehavior();
        assertTrue(new SideSheetStateCommand(s, 3).perform(null));
        assertEquals(3, s.state);
        // With selector 1 the side sheet state changes only once p holds a view; with p unset the
        // run does nothing.
        new DeferredCallbackRunnable(s, 5, 1).run();
        assertEquals(3, s.state);
        s.p = new WeakReference<>(new View(ctx));
        new DeferredCallbackRunnable(s, 5, 1).run();
        assertEquals(5, s.state);
        int[] reason = {0};
        // With selector 0 the value -3 is handed to the font callback's failure method.
        new DeferredCallbackRunnable(new ResourcesCompat.FontCallback() {
            @Override
            public void b(int r) {
                reason[0] = r;
            }
        }, -3, 0).run();
        assertEquals(-3, reason[0]);
    }
}
