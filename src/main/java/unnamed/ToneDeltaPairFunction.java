/*
 * Applies a behaviour fixed by caseIndex, using the stored MaterialDynamicColors and a
 * DynamicScheme. Pair cases call two accessors in a fixed order and return a new ToneDeltaPair;
 * cases 0 and 3, 1 and 10, 2 and 12, and 19 and 21 do the same work. Other cases return one
 * accessor's result, the static c(), a new background DynamicColor, or a DynamicColor.a value, and
 * some throw.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.ToneDeltaPair;

import java.util.function.Function;

/**
 * Maps a DynamicScheme to a tone delta pair, a dynamic color or a contrast value, depending on the case.
 */
public final class ToneDeltaPairFunction implements Function {
    public final int caseIndex;
    public final MaterialDynamicColors colors;

    public ToneDeltaPairFunction(MaterialDynamicColors materialDynamicColors, int caseIndex) {
        this.caseIndex = caseIndex;
        this.colors = materialDynamicColors;
    }

    @Override
    public final Object apply(Object input) {
        // Only cases 8, 15 and 17 read the scheme, but the cast below still runs first, so a
        // non-DynamicScheme input throws ClassCastException in every case.
        MaterialDynamicColors colors = this.colors;
        DynamicScheme dynamicScheme = (DynamicScheme) input;
        switch (this.caseIndex) {
            case 0:
                colors.g();
                colors.f();
                return new ToneDeltaPair();
            case 1:
                colors.k();
                colors.j();
                return new ToneDeltaPair();
            case 2:
                colors.i();
                colors.h();
                return new ToneDeltaPair();
            case 3:
                colors.g();
                colors.f();
                return new ToneDeltaPair();
            case 4: {
                colors.getClass();
                // SchemeVariantFunction cases 20 and 21 are the two functions here: 20 null-checks
                // the scheme and returns null, and 21 throws.
                SchemeVariantFunction firstFunction = new SchemeVariantFunction(20);
                SchemeVariantFunction secondFunction = new SchemeVariantFunction(21);
                return new DynamicColor("background", firstFunction, secondFunction, true, null, null, null);
            }
            case 5:
                return colors.f();
            case 6:
                colors.getClass();
                // c() is static, so getClass() only null-checks colors; a null field throws even
                // though c() needs no instance.
                return MaterialDynamicColors.c();
            case 7:
                return colors.a();
            case 8:
                colors.getClass();
                // A false d(scheme) makes case 8 call e and throw; only a true one reaches the
                // DynamicColor.a return, which passes the fixed 4.5 as its second argument.
                if (!MaterialDynamicColors.d(dynamicScheme)) {
                    MaterialDynamicColors.e(dynamicScheme);
                    throw null;
                }
                // The object that g()'s a returns for this scheme must be a Double, or
                // ClassCastException is thrown.
                return DynamicColor.a(colors.g().a.apply(dynamicScheme), 4.5);
            case 9:
                return colors.g();
            case 10:
                colors.k();
                colors.j();
                return new ToneDeltaPair();
            case 11:
                return colors.h();
            case 12:
                colors.i();
                colors.h();
                return new ToneDeltaPair();
            case 13:
                return colors.j();
            case 14:
                colors.getClass();
                return MaterialDynamicColors.c();
            case 15:
                colors.getClass();
                MaterialDynamicColors.e(dynamicScheme);
                throw null;
            case 16:
                return colors.k();
            case 17:
                colors.getClass();
                // Unlike case 8, a false d(scheme) throws without calling e; a true one returns
                // DynamicColor.a of i()'s a applied to the scheme, with 4.5.
                if (!MaterialDynamicColors.d(dynamicScheme)) {
                    throw null;
                }
                return DynamicColor.a(colors.i().a.apply(dynamicScheme), 4.5);
            case 18:
                return colors.i();
            case 19:
                colors.b();
                colors.a();
                return new ToneDeltaPair();
            case 20:
                return colors.b();
            case 21:
                colors.b();
                colors.a();
                return new ToneDeltaPair();
            // Indices below 0 and above 21 null-check colors and then throw.
            default:
                colors.getClass();
                throw null;
        }
    }
}
