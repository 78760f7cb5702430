package unnamed;

import com.evtevex.rider.common.businesslayer.models.CheckInternetFeatureModel;

public final class CheckInternetProviderFactory implements Provider2<InternetChecker> {
    public final Provider5<CheckInternetFeatureModel> provider;

    public CheckInternetProviderFactory(Provider5<CheckInternetFeatureModel> provider) {
        this.provider = provider;
    }

    public static CheckInternetProviderFactory create(Provider5<CheckInternetFeatureModel> provider) {
        return new CheckInternetProviderFactory(provider);
    }

    public static InternetChecker provideInstance(CheckInternetFeatureModel model) {
        return new InternetChecker(model);
    }

    @Override
    public InternetChecker get() {
        return provideInstance(this.provider.get());
    }
}
