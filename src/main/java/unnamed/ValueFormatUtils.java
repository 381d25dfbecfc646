package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Small arithmetic and string-building helpers.
 */
public abstract class ValueFormatUtils {
    /**
     * Subtracts f2, scales by f3, then adds f4; for example (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleAndOffset(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * The string comes first in the result, e.g. appendInt(7, "id") gives "id7".
     */
    public static String appendInt(int i, String str) {
        return new StringBuilder(str).append(i).toString();
    }

    /**
     * The caller's builder is changed in place, and the returned string includes its earlier
     * content.
     */
    public static String appendViewY(RecyclerView view, StringBuilder stringBuilder) {
        stringBuilder.append(view.y());
        return stringBuilder.toString();
    }

    public static String appendLong(String str, long l) {
        return new StringBuilder(str).append(l).toString();
    }

    /**
     * A null here yields "null" text, while the StringBuilder-based helpers throw
     * NullPointerException for a null first string.
     */
    public static String concatStrings(String str, String str2) {
        return str + str2;
    }

    public static String concatThreeStrings(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String concatTwoStrings(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }
}
