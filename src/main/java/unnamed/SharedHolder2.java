/*
 * Each holder creates one OrderListNavigator and exposes it as an OrderListApi.
 */
package unnamed;

public final class SharedHolder2 {

    public final OrderListApi provider = new OrderListNavigator();

    public final OrderListApi getProvider() {
        return provider;
    }
}
