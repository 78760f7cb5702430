/*
 * Writes the given view model factory straight into an ActivenessView's field; the private
 * constructor leaves only this static setter.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** The activeness card's (ActivenessView's) view model factory. */
public final class ActivenessMainFragmentInjector {
    private ActivenessMainFragmentInjector() {
    }

    public static void injectViewModelFactory(ActivenessView view, ViewModelProvider.Factory viewModelFactory) {
        view.viewModelFactory = viewModelFactory;
    }
}
