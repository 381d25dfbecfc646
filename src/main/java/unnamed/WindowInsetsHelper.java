/*
 * Static single-call wrappers over platform window-insets APIs. They read the SDK extension
 * version for Android R, build WindowInsetsAnimation objects and their bounds, set insets on a
 * builder and set appearance on a controller.
 */
package unnamed;

import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {
    public static int getSdkExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static WindowInsetsAnimation.Bounds createInsetsBounds(Insets lowerBound, Insets upperBound) {
        // lowerBound and upperBound are the smallest and largest insets the animation will cover.
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        // typeMask takes WindowInsets.Type bits, and durationMillis is in milliseconds.
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void noOp() {
        // No-op implementation
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }

    public static void resetSystemBarsAppearance(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 0);
    }
}
