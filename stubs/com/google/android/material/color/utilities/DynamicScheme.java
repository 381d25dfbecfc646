// Stand-in for com.google.android.material.color.utilities.DynamicScheme: only the members this app calls.
package com.google.android.material.color.utilities;

public class DynamicScheme {
    public final boolean isDark;
    /** Whether the scheme's tones follow the source colour (fidelity and content variants). */
    public final boolean fidelity;
    /** Whether the scheme is greys only. */
    public final boolean monochrome;

    /**
     * Passed in here; the library derives both from the scheme's variant.
     */
    public DynamicScheme(boolean isDark, boolean fidelity, boolean monochrome) {
        this.isDark = isDark;
        this.fidelity = fidelity;
        this.monochrome = monochrome;
    }
}
