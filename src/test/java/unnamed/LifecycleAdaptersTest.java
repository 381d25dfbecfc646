/*
 * Exercises adapters that bridge activity and lifecycle events into fragment managers, saved-state
 * providers, menu hosts, back dispatchers and the profile installer. Several adapters take an
 * integer kind that selects which event or owner they serve, and the tests observe the effect
 * through public counters and flags on the framework objects. The menu test counts calls of the
 * host's change callback, and the profile test reads the log lines written under the
 * ProfileInstaller tag.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.res.Configuration;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.ComponentActivity;
import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.SavedStateHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LifecycleAdaptersTest {
    @Test
    public void fragmentManagerConsumersActOnlyWhenParentAdded() {
        FragmentManager fm = new FragmentManager();
        // While K() is false the consumers must not dispatch, whatever the kind: kind 0 takes a
        // configuration, kind 1 a trim-memory level.
        new FragmentManagerConsumer(fm, 0).accept(new Configuration());
        new FragmentManagerConsumer(fm, 1).accept(80);
        assertEquals(0, fm.configurationChanges + fm.lowMemoryCalls);
        fm.parentAdded = true;
        new FragmentManagerConsumer(fm, 0).accept(new Configuration());
        // Of the levels 60 and 80, exactly one is expected to reach the low-memory dispatch, so
        // lowMemoryCalls ends at 1.
        new FragmentManagerConsumer(fm, 1).accept(60);
        new FragmentManagerConsumer(fm, 1).accept(80);
        // Kinds 2 and 3 copy the flag from the mode-change info into the manager's multi-window
        // and picture-in-picture modes.
        new FragmentManagerConsumer(fm, 2).accept(new MultiWindowModeChangedInfo(true));
        new FragmentManagerConsumer(fm, 3).accept(new PictureInPictureModeChangedInfo(true));
        assertEquals(1, fm.configurationChanges);
        assertEquals(1, fm.lowMemoryCalls);
        assertTrue(fm.multiWindowMode && fm.pictureInPictureMode);
    }

    @Test
    public void savedStateProvidersReadTheirOwner() {
        ComponentActivity activity = new ComponentActivity();
        activity.retainedState.putString("k", "a");
        // Kind 0 reads an activity's retained state, kind 1 a fragment manager's saved state, kind
        // 2 a SavedStateHandle's values.
        assertEquals("a", new SavedStateProviderAdapter(0, activity).a().getString("k"));
        FragmentManager fm = new FragmentManager();
        fm.pictureInPictureMode = true;
        assertTrue(new SavedStateProviderAdapter(1, fm).a().getBoolean("pictureInPictureMode"));
        SavedStateHandle handle = new SavedStateHandle();
        handle.values.put("k", "c");
        assertEquals("c", new SavedStateProviderAdapter(2, handle).a().getString("k"));
    }

    @Test
    public void menuProviderFollowsLifecycle() {
        int[] changes = {0};
        MenuHostHelper host = new MenuHostHelper(() -> changes[0]++);
        MenuProvider p = new MenuProvider() { };
        // The observer targets STARTED: ON_START adds the provider, ON_STOP removes it, ON_DESTROY
        // removes it too, and ON_RESUME is ignored.
        MenuProviderLifecycleObserver o = new MenuProviderLifecycleObserver(host, State.STARTED, p);
        o.onStateChanged(null, Event.ON_RESUME);
        assertEquals(0, changes[0]);
        o.onStateChanged(null, Event.ON_START);
        assertEquals(List.of(p), host.b);
        o.onStateChanged(null, Event.ON_STOP);
        assertTrue(host.b.isEmpty());
        // Re-added directly on the list, so ON_DESTROY must remove it though no ON_START preceded
        // it; the three counted changes are the start, the stop and the destroy.
        host.b.add(p);
        o.onStateChanged(null, Event.ON_DESTROY);
        assertTrue(host.b.isEmpty());
        assertEquals(3, changes[0]);
        host.b.add(p);
        // This observer ignores ON_STOP and removes the provider only on ON_DESTROY.
        MenuProviderDestroyObserver d = new MenuProviderDestroyObserver(host, p);
        d.onStateChanged(null, Event.ON_STOP);
        assertEquals(1, host.b.size());
        d.onStateChanged(null, Event.ON_DESTROY);
        assertTrue(host.b.isEmpty());
    }

    @Test
    public void backCallbackAndContentPassThrough() {
        Object[] got = new Object[2];
        androidx.appcompat.app.c callback = new androidx.appcompat.app.c(() -> { });
        BackCallbackHelper.registerBackCallback(new OnBackInvokedDispatcher() {
            @Override
            public void registerOnBackInvokedCallback(int priority, OnBackInvokedCallback cb) {
                got[0] = priority;
                got[1] = cb;
            }

            @Override
            public void unregisterOnBackInvokedCallback(OnBackInvokedCallback cb) {
            }
        }, callback);
        // The helper is expected to pass priority 1000000 and the very same callback object to the
        // dispatcher.
        assertArrayEquals(new Object[] {1000000, callback}, got);
        ContentInfoCompat content = new ContentInfoCompat();
        // Nothing is consumed, so the same content object comes back.
        assertSame(content, new PassThroughContentBehavior().onReceiveContent(content));
    }

    @Test
    public void profileInstallerTaskReportsOnThisOrAPoolThread() throws InterruptedException {
        // Kind 1 reports on the calling thread, so the log line exists right after run(); code 2
        // is RESULT_NO_PROFILE, meaning the profile asset could not be opened.
        new ProfileInstallerTask(RuntimeEnvironment.getApplication(), 1).run();
        assertEquals("result 2 dexopt/baseline.prof", ShadowLog.getLogsForTag("ProfileInstaller").get(0).msg);
        new ProfileInstallerTask(RuntimeEnvironment.getApplication(), 0).run();
        // Kind 0 reports from another thread, so the test polls up to 500 times at 10 ms, about
        // five seconds, for the second log line.
        for (int i = 0; i < 500 && ShadowLog.getLogsForTag("ProfileInstaller").size() < 2; i++) {
            Thread.sleep(10);
        }
        assertEquals(2, ShadowLog.getLogsForTag("ProfileInstaller").size());
    }
}
