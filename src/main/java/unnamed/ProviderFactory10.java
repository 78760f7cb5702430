package unnamed;

public final class ProviderFactory10 implements Factory<AuthorisationManager> {
    public final ProfileModule source;

    public ProviderFactory10(ProfileModule profileModule) {
        this.source = profileModule;
    }

    public static ProviderFactory10 create(ProfileModule profileModule) {
        return new ProviderFactory10(profileModule);
    }

    public static AuthorisationManager provide(ProfileModule profileModule) {
        return Preconditions.e(profileModule.provideAuthorisationManager());
    }

    @Override
    public AuthorisationManager get() {
        return provide(this.source);
    }
}
