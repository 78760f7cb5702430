/*
 * Decides whether a history item can be opened. An item opens only if its date is younger than the
 * interactor's maximum age; otherwise tracking is turned on and a toast event is emitted.
 * Navigation commands come from the gateway and are sent through the router. Opening by item id
 * also saves a sync time.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.evtevex.rider.R;

import kotlin.jvm.internal.Intrinsics;

public final class PendingOrderViewModel extends ViewModelBase {
    /**
     * Exposed to observers only as LiveData through getEvents.
     */
    public final MutableLiveEvent<UiEvent> events;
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
        this.events = new MutableLiveEvent<>();
    }

    public final LiveData<UiEvent> getEvents() {
        return this.events;
    }

    public final boolean handleOrderClick(HistoryItem item) {
        Integer id;
        Intrinsics.checkNotNullParameter(item, "item");
        long currentTimeMillis = System.currentTimeMillis();
        Long dateMillis = DateFormatter.INSTANCE.parseDateTimeToMillis(item.getDate());
        // An unparseable date gives null, so the current time is used and the age is 0, which
        // counts as recent. For example, with a maximum of 600000 ms, an item 300000 ms old
        // passes; one exactly 600000 ms old does not.
        if (currentTimeMillis - (dateMillis != null ? dateMillis.longValue() : currentTimeMillis) < this.interactor.getMaxDeltaTimeMillis()) {
            // A recent item without an id returns false and emits no toast.
            if ((id = item.getDetails().getItemId()) != null) {
                navigateToOrder(id.intValue(), item.getDate());
                return true;
            }
        } else {
            // Too old: tracking is enabled and the appeal-blocked toast is emitted, and the method
            // returns false.
            this.interactor.setTrackingEnabled(true);
            this.events.emit(new UiEvent.ShowToast(null, R.string.appeal_blocked_by_timer, false));
        }
        return false;
    }

    public final void navigateToOrder(int id, String date) {
        // Navigation comes before the sync-time save, which stores the id as its decimal string
        // with the item date.
        this.router.navigate(this.miscMediator.createResultCommand(id));
        this.interactor.saveSyncTime(String.valueOf(id), date);
    }

    public final void navigateToOrderById(String orderId) {
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        // Opens by string id only; unlike navigateToOrder, it saves no sync time.
        this.router.navigate(this.miscMediator.createOrderCommand(orderId));
    }

    public final boolean isEnabled() {
        return this.interactor.isDeltaTimeEnabled();
    }
}
