package unnamed;

import java.util.Optional;

/**
 * Sets what NavigatorFactory injects into a Navigator after building it.
 */
public final class NavigatorMembersInjector {
    private NavigatorMembersInjector() {
    }

    public static void injectErrorCallback(Navigator navigator, Optional<ErrorCallback> errorCallback) {
        navigator.setErrorCallback(errorCallback);
    }
}
