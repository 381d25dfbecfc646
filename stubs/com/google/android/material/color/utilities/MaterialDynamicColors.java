// Stand-in for com.google.android.material.color.utilities.MaterialDynamicColors: only the members this app calls.
package com.google.android.material.color.utilities;

public final class MaterialDynamicColors {
    /** Error. */
    public DynamicColor a() {
        return role("error", 80, 40);
    }

    /** Error container. */
    public DynamicColor b() {
        return role("error_container", 30, 90);
    }

    /** Shadow: black in every scheme. */
    public static DynamicColor c() {
        return new DynamicColor("shadow", null, scheme -> 0.0, false, null, null, null);
    }

    public static boolean d(DynamicScheme scheme) {
        return scheme.fidelity;
    }

    public static boolean e(DynamicScheme scheme) {
        return scheme.monochrome;
    }

    /** Primary. */
    public DynamicColor f() {
        return role("primary", 80, 40);
    }

    /** Primary container. */
    public DynamicColor g() {
        return role("primary_container", 30, 90);
    }

    /** Tertiary. */
    public DynamicColor h() {
        return role("tertiary", 80, 40);
    }

    /** Tertiary container. */
    public DynamicColor i() {
        return role("tertiary_container", 30, 90);
    }

    /** Secondary. */
    public DynamicColor j() {
        return role("secondary", 80, 40);
    }

    /** Secondary container. */
    public DynamicColor k() {
        return role("secondary_container", 30, 90);
    }

    /** A colour at one tone in dark schemes and another in light ones; palettes are not modelled. */
    private static DynamicColor role(String name, double darkTone, double lightTone) {
        // The library adjusts tones for contrast level and variant; this stub always returns this
        // fixed pair.
        return new DynamicColor(name, null, scheme -> scheme.isDark ? darkTone : lightTone, false, null, null, null);
    }
}
