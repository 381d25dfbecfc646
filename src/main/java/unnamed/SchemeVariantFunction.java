/*
 * Applies a behaviour fixed by caseIndex to a DynamicScheme, and each case returns null or throws.
 * Cases 0, 2, 4, 6, 8, 10, 12, 15, 18, 20, 22, 23, 25, 27, and any index outside 0–28, null-check
 * the scheme and return null. Cases 1 and 3 call MaterialDynamicColors.e and then throw, case 19
 * throws either way, and the rest throw at once. ToneDeltaPairFunction uses cases 20 and 21 as the
 * two functions of its background DynamicColor.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

/**
 * Maps a DynamicScheme to a per-case value; several cases throw.
 */
public final class SchemeVariantFunction implements Function {
    public final int caseIndex;

    public SchemeVariantFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object apply(Object input) {
        // The cast runs first, so a non-DynamicScheme input throws ClassCastException whatever
        // caseIndex is.
        DynamicScheme dynamicScheme = (DynamicScheme) input;
        switch (this.caseIndex) {
            case 0:
                dynamicScheme.getClass();
                return null;
            case 1:
                MaterialDynamicColors.e(dynamicScheme);
                throw null;
            case 2:
                dynamicScheme.getClass();
                return null;
            case 3:
                MaterialDynamicColors.e(dynamicScheme);
                throw null;
            case 4:
                dynamicScheme.getClass();
                return null;
            case 5:
                throw null;
            case 6:
                dynamicScheme.getClass();
                return null;
            case 7:
                throw null;
            case 8:
                dynamicScheme.getClass();
                return null;
            case 9:
                throw null;
            case 10:
                dynamicScheme.getClass();
                return null;
            case 11:
                throw null;
            case 12:
                dynamicScheme.getClass();
                return null;
            case 13:
                throw null;
            case 14:
                throw null;
            case 15:
                dynamicScheme.getClass();
                return null;
            case 16:
                throw null;
            case 17:
                throw null;
            case 18:
                dynamicScheme.getClass();
                return null;
            case 19:
                // d only decides whether e runs before the throw: when d returns true, e is
                // skipped, and when it is false, e is called and then the case throws.
                if (MaterialDynamicColors.d(dynamicScheme)) {
                    throw null;
                }
                MaterialDynamicColors.e(dynamicScheme);
                throw null;
            case 20:
                // This is the first function of the background colour built in
                // ToneDeltaPairFunction: with a non-null scheme it yields null.
                dynamicScheme.getClass();
                return null;
            case 21:
                // The second function of that background colour; applying it throws.
                throw null;
            case 22:
                dynamicScheme.getClass();
                return null;
            case 23:
                dynamicScheme.getClass();
                return null;
            case 24:
                throw null;
            case 25:
                dynamicScheme.getClass();
                return null;
            case 26:
                throw null;
            case 27:
                dynamicScheme.getClass();
                return null;
            case 28:
                throw null;
            default:
                dynamicScheme.getClass();
                return null;
        }
    }
}
