// Stand-in for androidx.core.view.ContentInfoCompat: only the members this app calls.
package androidx.core.view;

/**
 * This stub is empty, while AndroidX's holds clip data and is built through a Builder.
 */
public final class ContentInfoCompat {
}
