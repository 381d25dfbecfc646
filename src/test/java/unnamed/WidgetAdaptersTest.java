/*
 * Tests adapters that forward widget events from Material and AppCompat components: chip check
 * changes, date picker mode toggles, dialog key dispatch, animator updates, carousel relayouts,
 * and a text length and corner-size helper. Most checks attach a recording lambda and assert the
 * order and count of the calls that reach it. The carousel test must idle the main looper before
 * it can see the posted relayout.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.chip.Chip;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetAdaptersTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void chipChangeReachesBothListeners() {
        Chip chip = new Chip(ctx);
        List<String> heard = new ArrayList<>();
        // j is the chip group's listener and i the app's; the adapter must call the group first,
        // then the app.
        chip.j = (c, on) -> heard.add("group " + on);
        chip.i = (b, on) -> heard.add("app " + on);
        chip.setOnCheckedChangeListener(new ChipCheckedChangeListener(chip));
        chip.setChecked(true);
        assertEquals(Arrays.asList("group true", "app true"), heard);
    }

    @Test
    public void datePickerToggleSwitchesMode() {
        boolean[] complete = {false};
        // The lambda reports whether the selection is complete, which decides whether K0 is
        // enabled after a toggle.
        MaterialDatePicker p = new MaterialDatePicker(ctx, () -> complete[0]);
        DatePickerToggleListener toggle = new DatePickerToggleListener(p);
        // First click goes to mode 1, the incomplete selection leaving K0 disabled and I0 checked;
        // the second click returns to mode 0 with K0 enabled and the description offering text
        // input.
        toggle.onClick(null);
        assertFalse(p.K0.isEnabled());
        assertTrue(p.I0.isChecked());
        assertEquals(1, p.shownMode);
        complete[0] = true;
        toggle.onClick(null);
        assertTrue(p.K0.isEnabled());
        assertEquals("Switch to text input mode", p.I0.getContentDescription());
        assertEquals(0, p.shownMode);
    }

    @Test
    public void dialogKeyForwardAndAnimatorUpdate() {
        AppCompatDialog d = new AppCompatDialog(ctx);
        KeyEvent[] got = {null};
        d.setOnKeyListener((di, code, e) -> (got[0] = e) != null);
        KeyEvent ev = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        // The event must reach the dialog's key listener unchanged, and the listener's true must
        // come back as the result.
        assertTrue(new DialogKeyEventForwarder(d).superDispatchKeyEvent(ev));
        assertSame(ev, got[0]);
        int[] updates = {0};
        // A null second argument is accepted; one animator update gives exactly one listener call.
        new AnimatorUpdateForwarder(() -> updates[0]++, null).onAnimationUpdate(ValueAnimator.ofFloat(0, 1));
        assertEquals(1, updates[0]);
    }

    @Test
    public void carouselRelayoutPostedOnlyWhenBoundsChange() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        View v = new View(a);
        a.setContentView(v);
        CarouselLayoutManager m = new CarouselLayoutManager();
        CarouselLayoutChangeListener l = new CarouselLayoutChangeListener(m);
        // Arguments are the new left, top, right, bottom, then the old ones; equal bounds, 0,0,9,9
        // twice, must post nothing.
        l.onLayoutChange(v, 0, 0, 9, 9, 0, 0, 9, 9);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, m.layoutRequests);
        // Bottom going from 9 to 12 changes the bounds; the relayout is posted, so the count stays
        // 0 until the looper runs.
        l.onLayoutChange(v, 0, 0, 9, 12, 0, 0, 9, 9);
        assertEquals(0, m.layoutRequests);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, m.layoutRequests);
    }

    @Test
    public void lengthCounterAndCornerClamp() {
        TextInputInsetsAdapter t = new TextInputInsetsAdapter(0);
        // a returns the text length, 0 for null; b wraps an AbsoluteCornerSize in a
        // ClampedCornerSize with the same target, 7, and returns an existing ClampedCornerSize as
        // it is.
        assertEquals(0, t.a(null));
        assertEquals(3, t.a(new SpannableStringBuilder("abc")));
        assertEquals(7f, ((ClampedCornerSize) t.b(new AbsoluteCornerSize(7))).target, 0);
        CornerSize other = new ClampedCornerSize(2);
        assertSame(other, t.b(other));
    }
}
