/*
 * Static wrappers around platform APIs: two set a window's LayoutParams display-cutout mode to
 * ALWAYS or SHORT_EDGES, and one creates a PrecomputedText.Params.Builder for a TextPaint.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.WindowManager;

public abstract class DisplayCutoutUtils {
    /**
     * Either assignment replaces whatever mode was set before.
     */
    public static void setLayoutInDisplayCutoutModeAlways(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

    /**
     * Returns a new builder on each call; the caller sets any further options and calls build()
     * itself.
     */
    public static PrecomputedText.Params.Builder newPrecomputedTextParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void setLayoutInDisplayCutoutModeShortEdges(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
