/*
 * Sets the screen's lateinit interactor; fetchOrders throws until this has run.
 */
package unnamed;

public final class PushOrdersScreenInjector {
    private PushOrdersScreenInjector() {
    }

    public static void injectInteractor(PushOrdersScreen instance, PushOrdersInteractor interactor) {
        instance.interactor = interactor;
    }
}
