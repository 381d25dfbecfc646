/*
 * A two-stage Runnable: mode 0 hands a mode-1 copy of itself to a new thread pool, and mode 1, or
 * any other value, calls ProfileInstaller.b with the context, a DirectExecutor and
 * ProfileInstaller.a.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ProfileInstallerTask implements Runnable {
    public final int mode;
    public final Context context;

    public ProfileInstallerTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Core size 0, maximum 1 and an unbounded queue give one worker thread, which ends
                // once idle because keep-alive is 0; so the mode-1 work runs off the calling
                // thread.
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>())
                        .execute(new ProfileInstallerTask(this.context, 1));
                break;
            default:
                DirectExecutor executor = new DirectExecutor();
                ProfileInstaller.b(this.context, executor, ProfileInstaller.a, false);
                break;
        }
    }
}
