/*
 * Gives a fragment the view-model factory it builds its view models with, through the fragment's
 * setter.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

/**
 * Injects a screen's view-model factory.
 */
public final class MembersInjectors {
    private MembersInjectors() {
    }

    public static void injectMembers(BaseFragment2<?> fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.setViewModelFactory(viewModelFactory);
    }
}
