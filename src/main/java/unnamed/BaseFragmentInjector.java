package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** Sets a graph's view model factory on a BaseFragment2 screen. */
public final class BaseFragmentInjector {
    private BaseFragmentInjector() {
    }

    public static void injectViewModelFactory(BaseFragment2<?> fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.setViewModelFactory(viewModelFactory);
    }
}
