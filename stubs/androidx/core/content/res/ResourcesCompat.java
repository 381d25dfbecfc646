// Stand-in for androidx.core.content.res.ResourcesCompat: only the members this app calls.
package androidx.core.content.res;

public final class ResourcesCompat {
    private ResourcesCompat() {
    }

    public abstract static class FontCallback {
        /** Told that the font could not be retrieved, with the reason code. */
        public abstract void b(int reason);
    }
}
