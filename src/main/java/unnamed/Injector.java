package unnamed;

import java.util.Optional;

/**
 * Member injection of the view models' error callback, which their factories hand over after
 * construction.
 */
public final class Injector {

    public static void inject(ViewModelBase viewModel, Optional<ErrorCallback2> errorHandler) {
        viewModel.errorHandler = errorHandler;
    }

    public static void injectMembers(ViewModelBase viewModel, Optional<ErrorCallback2> errorHandler) {
        viewModel.errorHandler = errorHandler;
    }

    /** The view model with its error callback set (the graphs' view model providers). */
    public static <T extends ViewModelBase> T withErrorHandler(T viewModel, Optional<ErrorCallback2> errorHandler) {
        viewModel.errorHandler = errorHandler;
        return viewModel;
    }
}
