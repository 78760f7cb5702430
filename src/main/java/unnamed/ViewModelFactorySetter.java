package unnamed;

public final class ViewModelFactorySetter {
    /**
     * Stores factory in the fragment's interactor field, replacing any earlier value.
     */
    public static void setFactory(ReportsPaymentsFragment fragment, androidx.lifecycle.n.b factory) {
        fragment.interactor = factory;
    }
}
