// Stand-in for androidx.core.util.Consumer: only the members this app calls.
package androidx.core.util;

public interface Consumer<T> {
    void accept(T value);
}
