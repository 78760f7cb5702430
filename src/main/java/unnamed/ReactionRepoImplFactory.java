/*
 * Holds the ProblemsApi and FeatureCheck providers until a repository is asked for; create is the
 * only way to build one, since the constructor is private.
 */
package unnamed;

import javax.inject.Provider;

/** Builds a new ReactionRepoImpl on each get, over the providers' current values. */
public final class ReactionRepoImplFactory implements Provider<ReactionRepoImpl> {
    private final Provider<ProblemsApi> apiProvider;
    private final Provider<FeatureCheck> featureCheckProvider;

    private ReactionRepoImplFactory(Provider<ProblemsApi> apiProvider, Provider<FeatureCheck> featureCheckProvider) {
        this.apiProvider = apiProvider;
        this.featureCheckProvider = featureCheckProvider;
    }

    public static ReactionRepoImplFactory create(Provider<ProblemsApi> apiProvider, Provider<FeatureCheck> featureCheckProvider) {
        return new ReactionRepoImplFactory(apiProvider, featureCheckProvider);
    }

    @Override
    public ReactionRepoImpl get() {
        // Both providers are read on every call, so each repository gets the ProblemsApi and
        // FeatureCheck values they hold at that time.
        return new ReactionRepoImpl(apiProvider.get(), featureCheckProvider.get());
    }
}
