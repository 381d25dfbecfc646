/*
 * Widens a SearchBar's stylus handwriting area sideways by the given left and right offsets,
 * leaving the top and bottom offsets at zero.
 */
package unnamed;

import com.google.android.material.search.SearchBar;

public abstract class SearchBarHandwritingHelper {
    public static void applyHandwritingOffsets(SearchBar searchBar, float left, float right) {
        searchBar.setHandwritingBoundsOffsets(left, 0.0f, right, 0.0f);
    }
}
