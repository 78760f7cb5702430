/*
 * Builds FragmentModel instances for dependency injection. get pulls a router, a gateway and a
 * key-value store from their providers, constructs the model through newInstance, then passes it
 * with the optional error callback to Injector.inject before returning it.
 */
package unnamed;

import java.util.Optional;
import javax.inject.Provider;

public final class FragmentModelFactory implements Provider<FragmentModel> {
    public final Provider<GlobalRouter> apiProvider;
    public final Provider<Gateway> prefsProvider;
    public final Provider<KeyValueStore> repoProvider;
    public final Provider<Optional<ErrorCallback2>> optionalProvider;

    public FragmentModelFactory(Provider<GlobalRouter> apiProvider, Provider<Gateway> prefsProvider, Provider<KeyValueStore> repoProvider, Provider<Optional<ErrorCallback2>> optionalProvider) {
        this.apiProvider = apiProvider;
        this.prefsProvider = prefsProvider;
        this.repoProvider = repoProvider;
        this.optionalProvider = optionalProvider;
    }

    @Override
    public FragmentModel get() {
        FragmentModel newInstance = newInstance(this.apiProvider.get(), this.prefsProvider.get(), this.repoProvider.get());
        // The callback is injected only after construction, so the model is handed out after
        // Injector.inject has run; the Optional is passed as the provider returns it, empty or
        // not.
        Injector.inject(newInstance, this.optionalProvider.get());
        return newInstance;
    }

    public static FragmentModelFactory create(Provider<GlobalRouter> apiProvider, Provider<Gateway> prefsProvider, Provider<KeyValueStore> repoProvider, Provider<Optional<ErrorCallback2>> optionalProvider) {
        return new FragmentModelFactory(apiProvider, prefsProvider, repoProvider, optionalProvider);
    }

    /**
     * Builds from values already resolved and skips the Injector step that get performs.
     */
    public static FragmentModel newInstance(GlobalRouter globalRouter, Gateway gateway, KeyValueStore keyValueStore) {
        return new FragmentModel(globalRouter, gateway, keyValueStore);
    }
}
