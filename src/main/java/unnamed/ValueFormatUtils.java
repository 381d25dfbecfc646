/*
 * Static helpers that build strings by appending ints, longs, strings or a RecyclerView's y()
 * result, plus one linear remap for floats.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Small arithmetic and string-building helpers.
 */
public abstract class ValueFormatUtils {
    /**
     * Subtracts origin, scales by scale, then adds offset; for example (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleAndOffset(float value, float origin, float scale, float offset) {
        return ((value - origin) * scale) + offset;
    }

    /**
     * The argument order is (value, prefix), but the prefix comes first in the output:
     * appendInt(7, "id=") gives "id=7".
     */
    public static String appendInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Appends to the caller's builder, which is changed in place; the returned string includes
     * everything appended to it before.
     */
    public static String appendViewY(RecyclerView view, StringBuilder stringBuilder) {
        stringBuilder.append(view.y());
        return stringBuilder.toString();
    }

    /**
     * Here the order is (prefix, value): appendLong("t", 42L) gives "t42".
     */
    public static String appendLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * The + operator turns a null argument into the text "null", whereas the StringBuilder(String)
     * constructor in the other helpers throws NullPointerException for a null first argument.
     */
    public static String concatStrings(String first, String second) {
        return first + second;
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * The caller's builder is changed in place, and both strings stay in it after the call.
     */
    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String concatTwoStrings(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }
}
