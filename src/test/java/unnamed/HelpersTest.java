/*
 * Checks a set of static helpers and small listeners on the Robolectric runtime, each test driving
 * them through real framework objects and asserting the framework state they leave behind.
 * Attribute mappers are fed a recording proxy, inset builders are round-tripped through a copy,
 * and the keyboard helpers are observed through the shadow input method manager. The keyboard
 * checks depend on order: the show runnable only takes effect after the main looper is idled, and
 * the hider checks then run with the keyboard already visible.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Looper;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.view.inspector.PropertyMapper;
import android.widget.EditText;

import com.gbet.a9g_888.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void mappersUseTheirAttributes() {
        List<String> mapped = new ArrayList<>();
        // Every PropertyMapper call is recorded as method name, attribute name and id; the add
        // result true becomes 1, which the helper receives back as the id it registered.
        PropertyMapper mapper = (PropertyMapper) Proxy.newProxyInstance(PropertyMapper.class.getClassLoader(),
                new Class<?>[] {PropertyMapper.class}, (p, m, a) -> mapped.add(m.getName() + " " + a[0] + " " + a[1]) ? 1 : 0);
        SwitchToolbarPropertyMapper.mapSplitTrack(mapper);
        TextViewAttributeMappers.mapAutoSizeStepGranularity(mapper);
        // null is passed as the flag-mapping argument; the test only checks the name and id the
        // helper maps with.
        ViewGroupAttributeMappers.mapShowDividers(mapper, null);
        WindowInsetsBuilderHelper.mapTitleMarginBottom(mapper);
        // Order matters: each helper is expected to make exactly one mapping call, and the
        // recorded calls must follow the order the helpers were invoked in.
        assertEquals(List.of("mapBoolean splitTrack " + R.attr.splitTrack,
                "mapInt autoSizeStepGranularity " + R.attr.autoSizeStepGranularity,
                "mapIntFlag showDividers " + R.attr.showDividers,
                "mapInt titleMarginBottom " + R.attr.titleMarginBottom), mapped);
    }

    @Test
    public void insetsBuildersAndCutoutModes() {
        WindowInsets.Builder b = WindowInsetsBuilderHelper.createWindowInsetsBuilder();
        WindowInsetsBuilderHelper.setSystemWindowInsets(b, Insets.of(1, 2, 3, 4));
        WindowInsetsHelper.setBuilderInsets(b, WindowInsets.Type.ime(), Insets.of(0, 0, 0, 9));
        // Copying through a built WindowInsets must keep both the system window insets 1, 2, 3, 4
        // and the separately set IME bottom of 9.
        WindowInsets copy = WindowInsetsBuilderHelper.createWindowInsetsBuilderFrom(b.build()).build();
        assertEquals(Insets.of(1, 2, 3, 4), copy.getSystemWindowInsets());
        assertEquals(9, copy.getInsets(WindowInsets.Type.ime()).bottom);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        DisplayCutoutUtils.setLayoutInDisplayCutoutModeAlways(lp);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, lp.layoutInDisplayCutoutMode);
        DisplayCutoutUtils.setLayoutInDisplayCutoutModeShortEdges(lp);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, lp.layoutInDisplayCutoutMode);
    }

    @Test
    public void systemBarsAndKeyboard() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        WindowInsetsController c = a.getWindow().getInsetsController();
        // Sets light status, sets light navigation, clears light status, then resets; the expected
        // end value holds only the light navigation flag.
        SystemBarsAppearance.setLightStatusBarsAppearance(c);
        SystemBarsAppearance.setLightNavigationBarsAppearance(c);
        SystemBarsAppearance.clearLightStatusBarsAppearance(c);
        WindowInsetsHelper.resetSystemBarsAppearance(c);
        assertEquals(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, c.getSystemBarsAppearance());
        EditText e = new EditText(a);
        a.setContentView(e);
        ShadowInputMethodManager imm = shadowOf(a.getSystemService(InputMethodManager.class));
        // run() leaves the keyboard hidden until the main looper is idled, so the focus-and-show
        // step is expected to be posted rather than done in place.
        new FocusAndShowKeyboardRunnable(e, 0).run();
        assertFalse(imm.isSoftInputVisible());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(e.hasFocus() && imm.isSoftInputVisible());
        // Gaining focus on a listed field keeps the keyboard shown; losing focus with no fields
        // listed hides it.
        new FocusKeyboardHider(new EditText[] {e}).onFocusChange(e, true);
        assertTrue(imm.isSoftInputVisible());
        new FocusKeyboardHider(new EditText[0]).onFocusChange(e, false);
        assertFalse(imm.isSoftInputVisible());
        // Expects exactly 11 from the inputs 5, 1, 2 and 3, with zero tolerance; appendInt then
        // puts the number after the prefix, so 7 and id give id7.
        assertEquals(11f, ValueFormatUtils.scaleAndOffset(5, 1, 2, 3), 0);
        assertEquals("id7", ValueFormatUtils.appendInt(7, "id"));
    }
}
