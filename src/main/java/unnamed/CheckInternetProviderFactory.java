/*
 * Supplies InternetChecker instances for dependency injection. get pulls a
 * CheckInternetFeatureModel from the wrapped provider and passes it to provideInstance, which
 * constructs a new InternetChecker on every call; nothing is cached here.
 */
package unnamed;

import com.evtevex.rider.common.businesslayer.models.CheckInternetFeatureModel;

import javax.inject.Provider;

public final class CheckInternetProviderFactory implements Provider<InternetChecker> {
    public final Provider<CheckInternetFeatureModel> provider;

    public CheckInternetProviderFactory(Provider<CheckInternetFeatureModel> provider) {
        this.provider = provider;
    }

    public static CheckInternetProviderFactory create(Provider<CheckInternetFeatureModel> provider) {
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
