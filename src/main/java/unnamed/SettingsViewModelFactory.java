/*
 * Creates a new SettingsViewModel per get with its no-argument constructor, then passes it and the
 * current optional ErrorCallback to Injector.inject. of and newInstance are static shortcuts for
 * the factory and the bare view model.
 */
package unnamed;

import java.util.Optional;

public final class SettingsViewModelFactory implements Provider2<SettingsViewModel> {
    public final Provider<Optional<ErrorCallback>> sessionProvider;

    public SettingsViewModelFactory(Provider<Optional<ErrorCallback>> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public SettingsViewModel get() {
        SettingsViewModel instance = newInstance();
        Injector.inject(instance, sessionProvider.get());
        return instance;
    }

    public static SettingsViewModelFactory of(Provider<Optional<ErrorCallback>> sessionProvider) {
        return new SettingsViewModelFactory(sessionProvider);
    }

    public static SettingsViewModel newInstance() {
        return new SettingsViewModel();
    }
}
