package unnamed;

import android.view.WindowInsetsController;

/**
 * Arguments are (appearance, mask). 8 is the light status bar bit and 16 is the light navigation
 * bar bit. Bits outside the mask stay as they were.
 */
public abstract class SystemBarsAppearance {
    public static void setLightStatusBarsAppearance(final WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void setLightNavigationBarsAppearance(final WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    /**
     * An appearance of 0 under the mask clears only that bit.
     */
    public static void clearLightStatusBarsAppearance(final WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void clearLightNavigationBarsAppearance(final WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }
}
