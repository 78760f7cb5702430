package unnamed;

import androidx.lifecycle.LiveData;

public final class PendingOrderViewModel extends ViewModelBase {
    public final LiveEvent<UiEvent> events;
    public final HistoryInteractor interactor;
    public final Gateway miscMediator;
    public final GlobalRouter router;

    public PendingOrderViewModel(HistoryInteractor interactor, GlobalRouter router, Gateway miscMediator) {
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(miscMediator, "miscMediator");
        this.interactor = interactor;
        this.router = router;
        this.miscMediator = miscMediator;
        this.events = new LiveEvent<>();
    }

    public final LiveData<UiEvent> getEvents() {
        return this.events;
    }

    public final boolean handleOrderClick(ListItem2 item) {
        Integer id;
        Intrinsics.checkNotNullParameter(item, "item");
        long currentTimeMillis = System.currentTimeMillis();
        Long dateMillis = DateFormatter.INSTANCE.parseDateTimeToMillis(item.getDate());
        // An unparsable date makes the elapsed time 0, so the item counts as inside the threshold.
        // Example: with a threshold of 60000 ms, an order dated 90000 ms ago takes the else
        // branch.
        if (currentTimeMillis - (dateMillis != null ? dateMillis.longValue() : currentTimeMillis) < this.interactor.getThresholdMillis()) {
            // Inside the threshold but with a null id, the method returns false and sends no
            // event.
            if ((id = item.getOrder().getId()) != null) {
                navigateToOrder(id.intValue(), item.getDate());
                return true;
            }
        } else {
            // The limit is marked reached before the toast event is sent. Both paths then return
            // false.
            this.interactor.setLimitReached(true);
            this.events.send(new UiEvent.ShowToast(null, Resources2.NO_RES_ID, false, 5, null));
        }
        return false;
    }

    public final void navigateToOrder(int id, String date) {
        // Navigation happens first; the id and date are saved afterwards.
        this.router.navigate(this.miscMediator.getOrderRoute(id));
        this.interactor.saveOrderNumber(String.valueOf(id), date);
    }

    public final void navigateToOrderById(String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        // Unlike navigateToOrder, this saves no order number.
        this.router.navigate(this.miscMediator.getOrderRouteById(orderId));
    }

    public final boolean isEnabled() {
        return this.interactor.isEnabled();
    }
}
