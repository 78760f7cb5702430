/*
 * Assigns a TipsInteractor directly to a controller's interactor field, as a member-injection
 * step.
 */
package unnamed;

public final class ProfileFieldInjector {
    public static void injectFlow(TipsNewBottomSheetController instance, TipsInteractor flow) {
        instance.interactor = flow;
    }
}
