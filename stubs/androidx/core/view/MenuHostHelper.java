// Stand-in for androidx.core.view.MenuHostHelper: only the members this app calls.
package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuHostHelper {
    /** Run whenever the set of providers, and so the menu, changes. */
    public final Runnable a;
    /** The providers currently adding items to the menu. */
    public final CopyOnWriteArrayList<MenuProvider> b = new CopyOnWriteArrayList<>();

    public MenuHostHelper(Runnable onMenuChanged) {
        this.a = onMenuChanged;
    }

    /** Removes the provider and tells that the menu changed. */
    public void c(MenuProvider provider) {
        b.remove(provider);
        a.run();
    }
}
