/*
 * Builds the closed-order screen for a given order id by delegating to ClosedOrderFragment's
 * companion factory. fragmentTag is fixed at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClosedOrderScreenFactory implements ClosedOrderApi {
    public final String fragmentTag;

    public ClosedOrderScreenFactory() {
        this.fragmentTag = "ClosedOrderFragment";
    }

    @Override
    public Screen createFragment(String initialOrderId) {
        // A null id fails here before any screen is built.
        Intrinsics.checkNotNullParameter(initialOrderId, "initialOrderId");
        return ClosedOrderFragment.Companion.newInstance(initialOrderId);
    }
}
