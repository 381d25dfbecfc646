// Stand-in for androidx.core.view.OnReceiveContentViewBehavior: only the members this app calls.
package androidx.core.view;

public interface OnReceiveContentViewBehavior {
    /** Returns the part of the content it did not consume. */
    ContentInfoCompat onReceiveContent(ContentInfoCompat content);
}
