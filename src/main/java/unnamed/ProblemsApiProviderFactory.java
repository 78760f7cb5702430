/*
 * Dagger-style factory for ProblemsApi. get fetches a NetworkApi from the wrapped provider and
 * passes it, with the module, to provideInstance, which calls createProblemsApi. A null result
 * fails fast in Preconditions.checkNotNullFromProvides, and nothing is cached, so each get asks
 * the module again.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProblemsApiProviderFactory implements Provider<ProblemsApi> {
    public final ProblemsApiModule module;
    public final Provider<NetworkApi> provider;

    public ProblemsApiProviderFactory(ProblemsApiModule module, Provider<NetworkApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProblemsApiProviderFactory create(ProblemsApiModule module, Provider<NetworkApi> provider) {
        return new ProblemsApiProviderFactory(module, provider);
    }

    public static ProblemsApi provideInstance(ProblemsApiModule module, NetworkApi networkApi) {
        return Preconditions.checkNotNullFromProvides(module.createProblemsApi(networkApi));
    }

    @Override
    public ProblemsApi get() {
        return provideInstance(this.module, this.provider.get());
    }
}
