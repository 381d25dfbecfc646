/*
 * Checks color functions on DynamicScheme instances built from three boolean flags. It covers
 * which selector values give null and which throw NullPointerException, and the tone
 * ToneDeltaPairFunction derives for a contrast ratio of 4.5.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import org.junit.Test;

public class ColorFunctionsTest {
    /**
     * Only the second flag differs between these two schemes; with it false, the
     * ToneDeltaPairFunction cases below throw.
     */
    private final DynamicScheme light = new DynamicScheme(false, true, false);
    private final DynamicScheme tonal = new DynamicScheme(false, false, false);

    @Test
    public void schemeFunctionsReturnNullOrThrow() {
        assertNull(new SchemeColorFunction(1).apply(light));
        assertThrows(NullPointerException.class, () -> new SchemeColorFunction(2).apply(light));
        assertNull(new SchemeNeutralFunction(1).apply(light));
        assertThrows(NullPointerException.class, () -> new SchemeNeutralFunction(0).apply(light));
        assertNull(new SchemeVariantFunction(0).apply(light));
        assertThrows(NullPointerException.class, () -> new SchemeVariantFunction(19).apply(light));
    }

    @Test
    public void contrastCasesGiveToneAtFourAndAHalf() {
        MaterialDynamicColors colors = new MaterialDynamicColors();
        // light primary container, tone 90: only a darker tone reaches 4.5
        assertEquals(42.8646, (double) new ToneDeltaPairFunction(colors, 8).apply(light), 1e-3);
        // dark tertiary container, tone 30: the lighter tone
        DynamicScheme dark = new DynamicScheme(true, true, false);
        // The 1e-3 tolerance absorbs floating point error in the computed tone.
        assertEquals(73.2601, (double) new ToneDeltaPairFunction(colors, 17).apply(dark), 1e-3);
        assertThrows(NullPointerException.class, () -> new ToneDeltaPairFunction(colors, 8).apply(tonal));
        assertThrows(NullPointerException.class, () -> new ToneDeltaPairFunction(colors, 17).apply(tonal));
    }
}
