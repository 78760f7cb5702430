/*
 * List row holder that forwards a tap on the whole row, with the bound item, to an optional
 * listener.
 */
package unnamed;

import android.view.View;

public final class ClickableItemViewHolder extends BaseViewHolder<ItemModel> {

    public final ItemClickListener listener;

    public ClickableItemViewHolder(View itemView, ItemClickListener listener) {
        super(itemView, null, 2, null);
        this.listener = listener;
    }

    @Override
    public void bind(ItemModel item, int position) {
        super.bind(item, position);
        // Each bind replaces the previous click listener, so a recycled row reports the item it
        // was last bound to.
        itemView.setOnClickListener((v) -> {
            onItemClicked(item);
        });
    }

    private void onItemClicked(final ItemModel item) {
        // With a null listener, taps do nothing.
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    public interface ItemClickListener {
        void onItemClick(final ItemModel item);
    }
}
