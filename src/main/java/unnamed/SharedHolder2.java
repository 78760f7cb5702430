package unnamed;

public final class SharedHolder2 {

    /**
     * One navigator is created per holder and returned on every call.
     */
    public final OrderNavigator provider = new OrderListNavigator();

    public final OrderNavigator getProvider() {
        return provider;
    }
}
