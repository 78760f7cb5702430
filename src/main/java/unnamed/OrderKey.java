/*
 * Serializable key pairing a non-null order id with an enabled flag; both are final, so a key
 * cannot change once built. Equality is by identity, as equals and hashCode are not overridden.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;

public final class OrderKey implements Serializable {

    public final boolean enabled;

    @NotNull
    public final String orderId;

    public OrderKey(@NotNull String orderId, boolean enabled) {
        this.enabled = enabled;
        this.orderId = orderId;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    @NotNull
    public final String getOrderId() {
        return orderId;
    }
}
