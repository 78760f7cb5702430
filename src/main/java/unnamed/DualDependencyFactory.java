package unnamed;

/**
 * Provider factory: get() builds a new AddCardRepoImpl from both providers. Arguments keep the
 * constructor's order, TipsApi first.
 */
public final class DualDependencyFactory implements l02<AddCardRepoImpl> {
    public final rp5<TipsApi> firstProvider;
    public final rp5<FeatureCheck> secondProvider;

    public DualDependencyFactory(rp5<TipsApi> firstProvider, rp5<FeatureCheck> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static DualDependencyFactory create(rp5<TipsApi> firstProvider, rp5<FeatureCheck> secondProvider) {
        return new DualDependencyFactory(firstProvider, secondProvider);
    }

    public static AddCardRepoImpl newInstance(TipsApi tipsApi, FeatureCheck featureCheck) {
        return new AddCardRepoImpl(tipsApi, featureCheck);
    }

    @Override
    public AddCardRepoImpl get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
