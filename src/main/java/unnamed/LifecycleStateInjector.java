/*
 * Writes the given factory straight into the fragment's infoViewModelFactory field, with no
 * checks.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public final class LifecycleStateInjector {
    public static void setLifecycleState(ReportInfoFragment2 fragment, ViewModelProvider.Factory factory) {
        fragment.infoViewModelFactory = factory;
    }
}
