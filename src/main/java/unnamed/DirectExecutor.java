package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs each task directly on the calling thread.
 */
public final class DirectExecutor implements Executor {
    /**
     * Runs the task synchronously, so its exceptions reach whoever called execute.
     */
    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
