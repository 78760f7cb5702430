/*
 * Shows a closed order and falls back to a stub dialog when no order is at hand. The model
 * restored from saved state holds the order, its id and its bonus type. When the order is absent,
 * onStart shows the default stub and asks the view to load it by id. onOrderUpdated swaps in the
 * loaded order, and updateView draws it and hides the stub.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import com.evtevex.rider.R;
import com.evtevex.rider.commonModels.order.entity.BonusEntity;
import com.evtevex.rider.commonModels.order.entity.OrderEntity;

public final class OrderErrorPresenter extends BasePresenter<OrderErrorPresenter.View> implements StubView2.StubListener, ClosedOrderContract.Presenter {

    public final BannerConfig defaultDialogModel;
    public final BannerConfig orderErrorModel;
    public ClosedDetailsModel model;
    /**
     * Set only on restore: true when no model or no order came back; on a fresh start it stays
     * false.
     */
    public boolean orderMissing;

    public interface View extends BasePresenter.BaseView {
        void close();

        void loadOrder(String orderId);
    }

    public OrderErrorPresenter() {
        BannerConfig defaultModel = new BannerConfig().new Builder().visible(true).build();
        this.defaultDialogModel = defaultModel;
        // The error model is built from the three order error string resources.
        BannerConfig errorModel = BannerConfig.Companion.builder().mode(R.string.title_order_error).level(R.string.caption_order_error).priority(R.string.button_order_error).build();
        Intrinsics.checkNotNull(errorModel);
        this.orderErrorModel = errorModel;
    }

    @Override
    public void onSaveState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        super.onSaveState(bundle);
        // The model may be null here; onRestoreState reads it back under the same "model" key.
        bundle.putParcelable("model", this.model);
    }

    @Override
    public void onRestoreState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        super.onRestoreState(bundle);
        ClosedDetailsModel savedModel = (ClosedDetailsModel) bundle.getParcelable("model");
        this.model = savedModel;
        this.orderMissing = savedModel == null || savedModel.getOrder() == null;
    }

    @Override
    public void onStart() {
        super.onStart();
        ClosedDetailsModel currentModel = this.model;
        // With no model, or a model without an order, the default stub is shown and a reload is
        // requested when an id is known.
        OrderEntity order = currentModel == null ? null : currentModel.getOrder();
        if (order == null) {
            showDefaultError();
        }
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Both views are null-checked because each lookup may find nothing; the order view is
        // drawn before the stub listener is attached.
        ClosedOrderContract orderView = getOrderView();
        if (orderView != null) {
            orderView.setListener(this);
        }
        updateView();
        StubView2 stubView2 = getDialog();
        if (stubView2 != null) {
            stubView2.setListener(this);
        }
    }

    /**
     * The stub stays up until updateView hides it once an order arrives; with no model or no id,
     * only the stub changes.
     */
    public final void showDefaultError() {
        StubView2 stubView2 = getDialog();
        if (stubView2 != null) {
            stubView2.setModel(this.defaultDialogModel);
        }
        ClosedDetailsModel currentModel = this.model;
        if (currentModel != null) {
            String orderId = currentModel.getOrderId();
            if (orderId != null) {
                getView().loadOrder(orderId);
            }
        }
    }

    // Only an update of the shown order replaces the model; its bonus type is kept.
    public final void onOrderUpdated(OrderEntity result) {
        Intrinsics.checkNotNullParameter(result, "result");
        String orderId = result.getId();
        ClosedDetailsModel currentModel = this.model;
        BonusEntity.Type type = null;
        // A result for a different order is dropped, yet updateView still runs; when there is no
        // model, a result with a non-null id is dropped too.
        if (Intrinsics.areEqual(orderId, currentModel == null ? null : currentModel.getOrderId())) {
            String updatedOrderId = result.getId();
            ClosedDetailsModel previousModel = this.model;
            BonusEntity.Type bonusType = previousModel != null ? previousModel.getBonusType() : type;
            // orderMissing is left unchanged, so the toolbar title style chosen at restore
            // persists.
            this.model = new ClosedDetailsModel(result, updatedOrderId, bonusType);
        }
        updateView();
    }

    public final void updateView() {
        ClosedDetailsModel currentModel = this.model;
        if (currentModel != null) {
            OrderEntity order = currentModel.getOrder();
            if (order != null) {
                ClosedOrderContract orderView = getOrderView();
                if (orderView != null) {
                    ClosedDetailsModel model = getModel();
                    orderView.showOrder(order, model == null ? null : model.getBonusType());
                }
                // If the order was missing at restore, the title uses the order id; otherwise it
                // uses the restaurant address, and a null address shows as empty.
                if (isOrderMissing()) {
                    ClosedOrderContract orderView2 = getOrderView();
                    if (orderView2 != null) {
                        orderView2.showToolbarTitle(R.string.title_by_order_id_pattern, order.getId());
                    }
                } else if (!isOrderMissing()) {
                    ClosedOrderContract orderView3 = getOrderView();
                    if (orderView3 != null) {
                        // getRestaurant is dereferenced without a check, so the order must carry a
                        // restaurant.
                        String address = order.getRestaurant().getAddress();
                        orderView3.showToolbarTitle(R.string.title_by_address_pattern, address == null ? "" : address);
                    }
                }
                StubView2 stubView2 = getDialog();
                if (stubView2 != null) {
                    // The stub is hidden only after an order is shown; with no order it keeps its
                    // current model.
                    stubView2.hide();
                }
            }
        }
    }

    @Override
    public void onButtonClick() {
        // The stub button reruns the default error path, which reapplies the default model and
        // requests the order again.
        showDefaultError();
    }

    @Override
    public void close() {
        getView().close();
    }

    public final ClosedDetailsModel getModel() {
        return this.model;
    }

    public final StubView2<StubView2.StubListener> getDialog() {
        // Each call looks the view up by type; callers null-check the result.
        return findView(StubView2.class);
    }

    public final ClosedOrderContract getOrderView() {
        return findView(ClosedOrderContract.class);
    }

    public final boolean isOrderMissing() {
        return this.orderMissing;
    }

    public final void showOrderErrorDialog() {
        // Puts the order error content into the stub if it is present; no reload is requested.
        StubView2 stubView2 = getDialog();
        if (stubView2 != null) {
            stubView2.setModel(this.orderErrorModel);
        }
    }
}
