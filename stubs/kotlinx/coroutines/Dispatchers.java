// Stand-in for kotlinx.coroutines.Dispatchers: only the members this app calls.
package kotlinx.coroutines;

import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class Dispatchers {
    /** The default dispatcher. */
    public static final DefaultScheduler a = new DefaultScheduler();

    private Dispatchers() {
    }
}
