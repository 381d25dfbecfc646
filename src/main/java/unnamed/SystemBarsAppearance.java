/*
 * Sets or clears the light-appearance flag of either the status bars or the navigation bars
 * through a WindowInsetsController, one bar type per method, leaving the other type's flag as it
 * was.
 */
package unnamed;

import android.view.WindowInsetsController;

/**
 * Arguments are (appearance, mask). Bits outside the mask stay as they were.
 */
public abstract class SystemBarsAppearance {
    public static void setLightStatusBarsAppearance(final WindowInsetsController windowInsetsController) {
        // Passing the flag as both appearance and mask turns it on, because the bits inside the
        // mask are set to exactly the flag.
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void setLightNavigationBarsAppearance(final WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void clearLightStatusBarsAppearance(final WindowInsetsController windowInsetsController) {
        // Appearance 0 with the status-bar flag as mask turns only that flag off; the
        // navigation-bar flag keeps its value.
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void clearLightNavigationBarsAppearance(final WindowInsetsController windowInsetsController) {
        // Mirror of the status-bar clear: only the navigation-bar light flag is turned off.
        windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
