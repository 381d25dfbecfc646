// Stand-in for androidx.profileinstaller.ProfileInstaller (a device service): only the members this app calls.
package androidx.profileinstaller;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

public final class ProfileInstaller {
    public static final String PROFILE_ASSET = "dexopt/baseline.prof";
    public static final int RESULT_PROFILE_FOUND = 1;
    public static final int RESULT_NO_PROFILE = 2;

    public interface DiagnosticsCallback {
        void onResultReceived(int code, Object data);
    }

    /** The default callback: writes each result to the log. */
    public static final DiagnosticsCallback a = (code, data) -> Log.d("ProfileInstaller", "result " + code + " " + data);

    private ProfileInstaller() {
    }

    /**
     * Looks for the app's baseline profile on the executor and reports through the callback whether
     * there is one. Installing it is the device's part, which this stand-in does not do.
     */
    public static void b(Context context, Executor executor, DiagnosticsCallback callback, boolean forceWrite) {
        // forceWrite is ignored here, while ProfileInstaller uses it to redo an existing install.
        executor.execute(() -> {
            int code;
            try (InputStream in = context.getAssets().open(PROFILE_ASSET)) {
                code = RESULT_PROFILE_FOUND;
            } catch (IOException e) {
                code = RESULT_NO_PROFILE;
            }
            callback.onResultReceived(code, PROFILE_ASSET);
        });
    }
}
