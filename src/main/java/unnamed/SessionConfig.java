package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * What LocationProvider serves: the developer options' name and the location manager's polled
 * status.
 */
public interface SessionConfig {
    String getDevOptionsName();

    StateFlow<ParcelableFlags> getLocationFlow();
}
