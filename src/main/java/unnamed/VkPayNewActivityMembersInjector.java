/*
 * Writes the authorisation manager straight into the activity's field; the activity must already
 * exist, and any earlier value is replaced.
 */
package unnamed;

import com.evtevex.rider.vkPayNewImpl.presentation.VkPayNewActivity;

/**
 * Injects the payment wallet activity's authorisation manager.
 */
public final class VkPayNewActivityMembersInjector {
    private VkPayNewActivityMembersInjector() {
    }

    public static void injectAuthorisationManager(VkPayNewActivity activity, AuthorisationManager authorisationManager) {
        activity.authorisationManager = authorisationManager;
    }
}
