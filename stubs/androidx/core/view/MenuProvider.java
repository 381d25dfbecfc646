// Stand-in for androidx.core.view.MenuProvider: only the members this app calls.
package androidx.core.view;

/**
 * This stub has no methods, while AndroidX's requires onCreateMenu and onMenuItemSelected.
 */
public interface MenuProvider {
}
