/*
 * Registers layout, icon, search-query and switch-thumb inspectable attributes on a PropertyMapper
 * and returns each assigned property id for later use in readProperties. Platform attributes such
 * as orientation, gravity and weightSum take ids from android.R.attr, and the rest take ids from
 * the app's R.attr. The mapper method chosen sets how each value is read: mapBoolean, mapInt,
 * mapFloat, mapGravity, mapIntEnum, mapIntFlag or mapObject. Two unrelated helpers turn off status
 * bar contrast enforcement on a Window and save RecyclerView attribute data.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Window;
import android.view.inspector.PropertyMapper;

import androidx.recyclerview.widget.RecyclerView;

import com.gbet.a9g_888.R;

import java.util.function.IntFunction;

public abstract class ViewGroupAttributeMappers {
    public static int mapMeasureWithLargestChild(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("measureWithLargestChild", R.attr.measureWithLargestChild);
    }

    public static int mapIconPadding(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("iconPadding", R.attr.iconPadding);
    }

    public static int mapImeOptions(PropertyMapper propertyMapper) {
        // imeOptions and maxWidth use platform ids, unlike iconPadding above.
        return propertyMapper.mapInt("imeOptions", android.R.attr.imeOptions);
    }

    public static int mapMaxWidth(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("maxWidth", android.R.attr.maxWidth);
    }

    public static int mapBaselineAligned(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    public static int mapOrientation(PropertyMapper propertyMapper, IntFunction intFunction) {
        // intFunction maps the stored orientation int to a single name.
        return propertyMapper.mapIntEnum("orientation", android.R.attr.orientation, intFunction);
    }

    public static void disableStatusBarContrastEnforcement(Window window) {
        // With enforcement off, the system does not add a contrast scrim behind a transparent
        // status bar.
        window.setStatusBarContrastEnforced(false);
    }

    public static void saveRecyclerViewAttributes(RecyclerView recyclerView, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr) {
        // defStyleAttr comes from the caller, with 0 as the default style resource.
        recyclerView.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, defStyleAttr, 0);
    }

    public static int mapBaselineAlignedChildIndex(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    public static int mapShowDividers(PropertyMapper propertyMapper, IntFunction intFunction) {
        // Unlike mapIntEnum, a flag mapping lets one value show several set names at once, so
        // intFunction returns a set of names.
        return propertyMapper.mapIntFlag("showDividers", R.attr.showDividers, intFunction);
    }

    public static int mapIconifiedByDefault(PropertyMapper propertyMapper) {
        return propertyMapper.mapBoolean("iconifiedByDefault", R.attr.iconifiedByDefault);
    }

    public static int mapQueryHint(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("queryHint", R.attr.queryHint);
    }

    public static int mapTextOff(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOff", android.R.attr.textOff);
    }

    public static int mapThumbTextPadding(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("thumbTextPadding", R.attr.thumbTextPadding);
    }

    public static int mapThumbTint(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("thumbTint", R.attr.thumbTint);
    }

    public static int mapGravity(PropertyMapper propertyMapper) {
        // mapGravity decodes the packed gravity int into its named parts.
        return propertyMapper.mapGravity("gravity", android.R.attr.gravity);
    }

    public static int mapWeightSum(PropertyMapper propertyMapper) {
        // weightSum is the only float attribute in this class.
        return propertyMapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    public static int mapDivider(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("divider", R.attr.divider);
    }

    public static int mapDividerPadding(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("dividerPadding", R.attr.dividerPadding);
    }
}
