package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProvider4 implements Factory<RemoteConfig2> {
    // Instances provide nothing; only the static method below is used.
    @Override
    public RemoteConfig2 get() {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws if provideAppSettings returns null, so callers never receive null.
     */
    public static RemoteConfig2 provide(AppSettingsModule container, ScrollableSource it) {
        return Preconditions.checkNotNullFromProvides(container.provideAppSettings(it));
    }
}
