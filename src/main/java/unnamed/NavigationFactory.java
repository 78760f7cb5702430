package unnamed;

import dagger.internal.Preconditions;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class NavigationFactory {
    /**
     * A null createEventChannel() result throws instead of being provided.
     */
    public static MutableSharedFlow<AppLifecycleEvent> provideNavigation(EventChannels eventChannels) {
        return Preconditions.checkNotNullFromProvides(eventChannels.createEventChannel());
    }
}
