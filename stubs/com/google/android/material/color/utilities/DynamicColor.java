// Stand-in for com.google.android.material.color.utilities.DynamicColor: only the members this app calls.
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class DynamicColor {
    /** The colour's tone (L*, 0..100) in a scheme; its other parts are not modelled. */
    public final Function<DynamicScheme, Double> a;

    public DynamicColor(String name, Function<DynamicScheme, ?> palette, Function<DynamicScheme, Double> tone,
            boolean isBackground, Function<DynamicScheme, DynamicColor> background,
            Function<DynamicScheme, DynamicColor> secondBackground, Function<DynamicScheme, ToneDeltaPair> toneDeltaPair) {
        // Only tone is kept here, while Material's DynamicColor stores every other argument too.
        this.a = tone;
    }

    /**
     * The tone with the given contrast ratio against the tone: the lighter one when it exists, else
     * the darker one, clamped to 0..100. Contrast is (Y1 + 5) / (Y2 + 5), Y the relative luminance
     * (0..100) of the tone taken as CIE L*.
     */
    public static double a(Double tone, double ratio) {
        double y = luminance(tone);
        double lighterY = ratio * (y + 5) - 5;
        double result = lighterY <= 100 ? lstar(lighterY) : lstar((y + 5) / ratio - 5);
        return Math.max(0, Math.min(100, result));
    }

    private static final double EPSILON = 216.0 / 24389.0;
    private static final double KAPPA = 24389.0 / 27.0;

    private static double luminance(double lstar) {
        double ft = (lstar + 16) / 116;
        double cube = ft * ft * ft;
        return 100 * (cube > EPSILON ? cube : lstar / KAPPA);
    }

    private static double lstar(double luminance) {
        double t = luminance / 100;
        return t > EPSILON ? 116 * Math.cbrt(t) - 16 : KAPPA * t;
    }
}
