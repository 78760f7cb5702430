/*
 * Holds a view binding for one item row and, on each bind, forwards clicks on the root view
 * together with the bound item to the supplied listener.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class OrderItemViewHolder2 extends BaseViewHolder<ItemModel> {

    public final ItemBinding4 binding;
    public final ItemClickListener listener;

    public OrderItemViewHolder2(@NotNull View itemView, @NotNull ItemClickListener listener) {
        super(itemView);
        this.listener = listener;
        this.binding = ItemBinding4.bind(itemView);
    }

    @Override
    public void bind(@NotNull ItemModel item, int index) {
        // Each bind replaces the previous lambda, so a recycled holder reports only the item it
        // was most recently bound to.
        binding.getRoot().setOnClickListener(v -> onRootViewClicked(item));
    }

    private void onRootViewClicked(@NotNull ItemModel item) {
        listener.onItemClick(item);
    }

    public interface ItemClickListener {

        void onItemClick(@NotNull ItemModel model);

    }

}
