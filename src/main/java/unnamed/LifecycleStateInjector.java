package unnamed;

public final class LifecycleStateInjector {
    /**
     * Member injection: only assigns the factory to fragment.infoViewModelFactory.
     */
    public static void setLifecycleState(ReportInfoFragment2 fragment, androidx.lifecycle.n.b factory) {
        fragment.infoViewModelFactory = factory;
    }
}
