/*
 * Static wrappers around two platform APIs. Three methods register title, subtitle and
 * titleMarginBottom with a layout-inspector PropertyMapper and return the assigned property id.
 * The rest create a WindowInsets.Builder, either empty or seeded from existing insets, and set one
 * inset type on it.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

import com.gbet.a9g_888.R;

public abstract class WindowInsetsBuilderHelper {
    public static int mapSubtitle(final PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("subtitle", R.attr.subtitle);
    }

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder createWindowInsetsBuilderFrom(final WindowInsets windowInsets) {
        // The builder starts from the given insets' values, so each setter below changes only its
        // own inset type.
        return new WindowInsets.Builder(windowInsets);
    }

    /**
     * The setters return nothing; the caller must still call build() on the same builder to get a
     * WindowInsets.
     */
    public static void setSystemWindowInsets(final WindowInsets.Builder builder, final Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static int mapTitle(final PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("title", R.attr.title);
    }

    public static void setSystemGestureInsets(final WindowInsets.Builder builder, final Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(final WindowInsets.Builder builder, final Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(final WindowInsets.Builder builder, final Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void setStableInsets(final WindowInsets.Builder builder, final Insets insets) {
        builder.setStableInsets(insets);
    }

    public static int mapTitleMarginBottom(final PropertyMapper propertyMapper) {
        // Unlike title and subtitle, which use mapObject, titleMarginBottom is mapped as an int.
        return propertyMapper.mapInt("titleMarginBottom", R.attr.titleMarginBottom);
    }
}
