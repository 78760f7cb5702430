package unnamed;

/**
 * Provider factory: get() builds a new AddCardRepoImpl from both providers. Arguments keep the
 * constructor's order, TipsRestApi first.
 */
public final class DualDependencyFactory implements l02<AddCardRepoImpl> {
    public final rp5<TipsRestApi> firstProvider;
    public final rp5<FeatureCheck> secondProvider;

    public DualDependencyFactory(rp5<TipsRestApi> firstProvider, rp5<FeatureCheck> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static DualDependencyFactory create(rp5<TipsRestApi> firstProvider, rp5<FeatureCheck> secondProvider) {
        return new DualDependencyFactory(firstProvider, secondProvider);
    }

    public static AddCardRepoImpl newInstance(TipsRestApi tipsApi, FeatureCheck featureCheck) {
        return new AddCardRepoImpl(tipsApi, featureCheck);
    }

    @Override
    public AddCardRepoImpl get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
