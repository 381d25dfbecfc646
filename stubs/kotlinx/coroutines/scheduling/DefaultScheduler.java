// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler: only the members this app calls.
package kotlinx.coroutines.scheduling;

public final class DefaultScheduler {
}
