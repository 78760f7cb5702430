package unnamed;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactorySetter {
    /**
     * Stores factory in the fragment's paymentsViewModelFactory field, replacing any earlier value.
     */
    public static void setFactory(ReportsPaymentsFragment fragment, ViewModelProvider.Factory factory) {
        fragment.paymentsViewModelFactory = factory;
    }
}
