/*
 * Applies a behaviour fixed by caseIndex to a DynamicScheme, and every case either returns null or
 * throws. Cases 1, 4, 6, 8, 10–12, 14, 16, 18, 21, 23, 25, 27, and any index below 0 or above 28,
 * null-check the scheme with getClass() and return null. Cases 2, 19, 20 and 22 call
 * MaterialDynamicColors.e before throwing, and the rest throw at once.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

/**
 * Maps a DynamicScheme to a per-case value; several cases throw.
 */
public final class SchemeColorFunction implements Function {
    public final int caseIndex;

    public SchemeColorFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object apply(Object input) {
        // The cast runs before the switch, so a non-DynamicScheme input throws ClassCastException
        // in every case; a null input passes the cast.
        DynamicScheme dynamicScheme = (DynamicScheme) input;
        switch (this.caseIndex) {
            case 0:
                // throw null raises a NullPointerException, so this case fails for any
                // DynamicScheme or null input.
                throw null;
            case 1:
                dynamicScheme.getClass();
                return null;
            case 2:
                // e runs before the throw; if e throws first, its exception is what reaches the
                // caller.
                MaterialDynamicColors.e(dynamicScheme);
                throw null;
            case 3:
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
                dynamicScheme.getClass();
                return null;
            case 12:
                dynamicScheme.getClass();
                return null;
            case 13:
                throw null;
            case 14:
                dynamicScheme.getClass();
                return null;
            case 15:
                throw null;
            case 16:
                dynamicScheme.getClass();
                return null;
            case 17:
                throw null;
            case 18:
                dynamicScheme.getClass();
                return null;
            case 19:
                MaterialDynamicColors.e(dynamicScheme);
                throw null;
            case 20:
                MaterialDynamicColors.e(dynamicScheme);
                throw null;
            case 21:
                dynamicScheme.getClass();
                return null;
            case 22:
                MaterialDynamicColors.e(dynamicScheme);
                throw null;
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
            // Negative indices and those above 28 land here and act like the null-returning cases.
            default:
                dynamicScheme.getClass();
                return null;
        }
    }
}
