package unnamed;

public final class ProblemsApiProviderFactory implements Provider2<ProblemsApi> {
    public final ProblemsApiModule module;
    public final Provider5<NetworkApi> provider;

    public ProblemsApiProviderFactory(ProblemsApiModule module, Provider5<NetworkApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProblemsApiProviderFactory create(ProblemsApiModule module, Provider5<NetworkApi> provider) {
        return new ProblemsApiProviderFactory(module, provider);
    }

    public static ProblemsApi provideInstance(ProblemsApiModule module, NetworkApi networkApi) {
        return Preconditions5.e(module.createProblemsApi(networkApi));
    }

    @Override
    public ProblemsApi get() {
        return provideInstance(this.module, this.provider.get());
    }
}
