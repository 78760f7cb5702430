/*
 * Callable that, when called, wraps a RemoteConfigFunction over the stored host and config name in
 * a NamedFunction labelled internal.remoteConfig; each call builds new objects.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RemoteConfigInitializer implements Callable {
    public final RemoteConfigHost provider;
    public final String configName;

    public RemoteConfigInitializer(RemoteConfigHost provider, String configName) {
        this.provider = provider;
        this.configName = configName;
    }

    @Override
    public final Object call() {
        // Copies the fields to locals before building the function, so it captures the values
        // present at call time.
        RemoteConfigHost provider = this.provider;
        String configName = this.configName;
        return new NamedFunction("internal.remoteConfig", new RemoteConfigFunction(provider, configName));
    }
}
