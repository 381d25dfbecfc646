// Stand-in for kotlinx.coroutines.MainCoroutineDispatcher: only the members this app calls.
package kotlinx.coroutines;

/** A dispatcher running its work on the main thread. */
public abstract class MainCoroutineDispatcher {
}
