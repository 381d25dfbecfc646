// Stand-in for androidx.core.view.ViewPropertyAnimatorUpdateListener: only the members this app calls.
package androidx.core.view;

public interface ViewPropertyAnimatorUpdateListener {
    /** Called on each animation frame. */
    void a();
}
