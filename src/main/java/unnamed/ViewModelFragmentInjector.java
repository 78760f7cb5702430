package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** Sets a graph's view-model factory on a sheet that makes its view model with it. */
public final class ViewModelFragmentInjector {
    private ViewModelFragmentInjector() {
    }

    public static void injectViewModelFactory(BaseBottomSheetFragment<?> fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
