/*
 * Applies a behaviour fixed by caseIndex to a DynamicScheme, calling nothing but getClass(). Cases
 * 1–4, 6, 8, 10, 12, 15, 17, 19, and any index outside 0–20, null-check the scheme and return
 * null. Cases 0, 5, 7, 9, 11, 13, 14, 16, 18 and 20 throw NullPointerException through throw null
 * without reading the scheme.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

/**
 * Maps a DynamicScheme to a per-case value; several cases throw.
 */
public final class SchemeNeutralFunction implements Function {
    public final int caseIndex;

    public SchemeNeutralFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object apply(Object input) {
        // The cast comes before the switch, so wrong input types throw ClassCastException even in
        // cases that never read the scheme.
        DynamicScheme dynamicScheme = (DynamicScheme) input;
        switch (this.caseIndex) {
            case 0:
                throw null;
            case 1:
                // getClass() is the null check: a null scheme throws NullPointerException here
                // instead of returning null.
                dynamicScheme.getClass();
                return null;
            case 2:
                dynamicScheme.getClass();
                return null;
            case 3:
                dynamicScheme.getClass();
                return null;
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
                dynamicScheme.getClass();
                return null;
            case 18:
                throw null;
            case 19:
                dynamicScheme.getClass();
                return null;
            case 20:
                throw null;
            // Negative indices and any above 20 behave like the null-returning cases.
            default:
                dynamicScheme.getClass();
                return null;
        }
    }
}
