/*
 * List row holder for a header that shows a pickup amount. Binding fills in the title and the
 * formatted amount, and sends taps on the action view to the listener given at construction.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder12 extends BaseViewHolder<HeaderWithPickupAmountModel> {
    public final ItemListener listener;

    public interface ItemListener {
        void onActionClicked();
    }

    public ItemViewHolder12(View view, ItemListener itemListener) {
        super(view, null, 2, null);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(itemListener, "listener");
        this.listener = itemListener;
    }

    @Override
    public void bind(HeaderWithPickupAmountModel headerWithPickupAmountModel, int position) {
        Intrinsics.checkNotNullParameter(headerWithPickupAmountModel, "item");
        // Child views are looked up again on every bind, and each bind replaces the action view's
        // click listener.
        HeaderPickupAmountBinding binding = HeaderPickupAmountBinding.bind(this.itemView);
        // getTitle supplies a string resource id, which is resolved here against the row's
        // context.
        binding.titleView.setText(this.itemView.getContext().getString(headerWithPickupAmountModel.getTitle()));
        // The pickup amount fills the placeholder in the order_list_pickup_amount string.
        binding.amountView.setText(this.itemView.getContext().getString(R.string.order_list_pickup_amount, headerWithPickupAmountModel.getPickupAmount()));
        binding.actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ItemViewHolder12.onActionClick(ItemViewHolder12.this, view);
            }
        });
    }

    /**
     * Static bridge called by the click listener. No item is passed on, so the listener learns
     * only that the action was tapped.
     */
    public static final void onActionClick(ItemViewHolder12 itemViewHolder12, View view) {
        Intrinsics.checkNotNullParameter(itemViewHolder12, "this$0");
        itemViewHolder12.listener.onActionClicked();
    }
}
