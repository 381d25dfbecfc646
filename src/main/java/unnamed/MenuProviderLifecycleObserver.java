/*
 * Ties a MenuProvider's presence in a MenuHostHelper to a lifecycle: the provider is added to the
 * helper's b when the lifecycle rises into minState, removed from b when it leaves that state, and
 * passed to c on destroy. After each add or remove, the helper's a is run.
 */
package unnamed;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class MenuProviderLifecycleObserver implements LifecycleEventObserver {
    public final MenuHostHelper menuHost;
    public final Lifecycle.State minState;
    public final MenuProvider menuProvider;

    public MenuProviderLifecycleObserver(MenuHostHelper menuHostHelper, Lifecycle.State state, MenuProvider menuProvider) {
        this.menuHost = menuHostHelper;
        this.minState = state;
        this.menuProvider = menuProvider;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        MenuHostHelper menuHostHelper = this.menuHost;
        menuHostHelper.getClass();
        // upTo(minState) is the event that enters the state and downFrom(minState) the one that
        // leaves it, e.g. ON_START and ON_STOP for STARTED. With minState CREATED, downFrom gives
        // ON_DESTROY, but the earlier ON_DESTROY branch catches it, so c runs instead of a plain
        // removal.
        if (event == Lifecycle.Event.upTo(minState)) {
            menuHostHelper.b.add(menuProvider);
            menuHostHelper.a.run();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            menuHostHelper.c(menuProvider);
        } else if (event == Lifecycle.Event.downFrom(minState)) {
            menuHostHelper.b.remove(menuProvider);
            menuHostHelper.a.run();
        }
    }
}
