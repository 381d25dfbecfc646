// Stand-in for kotlinx.coroutines.CancellableContinuation: only the members this app calls.
package kotlinx.coroutines;

public interface CancellableContinuation<T> {
    /** Resumes the suspended code with the value, right here when already on the dispatcher. */
    void g(MainCoroutineDispatcher dispatcher, T value);
}
