/*
 * Static setters that write ViewModelComponent's products into a FeatureScreen's public fields,
 * each replacing any earlier value. The two touch different fields, so their order does not
 * matter.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** Sets ViewModelComponent's products on the feature screen. */
public final class FeatureScreenInjector {
    private FeatureScreenInjector() {
    }

    public static void injectViewModelFactory(FeatureScreen screen, ViewModelProvider.Factory viewModelFactory) {
        screen.viewModelFactory = viewModelFactory;
    }

    public static void injectUseCase(FeatureScreen screen, StatefulInteractor useCase) {
        screen.useCase = useCase;
    }
}
