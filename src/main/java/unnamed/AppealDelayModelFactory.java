/*
 * Dagger factory that builds an AppealDelayInteractor from the model its provider supplies.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.evtevex.rider.common.businesslayer.models.AppealDelayBasedModel;

public final class AppealDelayModelFactory implements Factory<AppealDelayInteractor> {
    public final Provider<AppealDelayBasedModel> modelProvider;

    public AppealDelayModelFactory(Provider<AppealDelayBasedModel> modelProvider) {
        this.modelProvider = modelProvider;
    }

    public static AppealDelayModelFactory create(Provider<AppealDelayBasedModel> modelProvider) {
        return new AppealDelayModelFactory(modelProvider);
    }

    public static AppealDelayInteractor provide(AppealDelayBasedModel appealDelayBasedModel) {
        return new AppealDelayInteractor(appealDelayBasedModel);
    }

    @Override
    public AppealDelayInteractor get() {
        // Each get reads the provider again and wraps the result in a new AppealDelayInteractor,
        // so no instance is cached here.
        return provide(this.modelProvider.get());
    }
}
