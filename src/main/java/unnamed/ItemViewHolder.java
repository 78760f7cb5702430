/*
 * Shows a menu item's icon and title in a text-with-icon row and reports clicks on the row to the
 * listener given at construction. bind replaces the row's click listener on each call, so a reused
 * holder reports the item it was last bound to.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends BaseViewHolder<MenuItem> {
    public final ItemClickListener listener;
    public final TextWithIconBinding binding;

    public interface ItemClickListener {
        void onItemClick(MenuItem item);
    }

    public ItemViewHolder(View view, ItemClickListener itemClickListener) {
        super(view, null, 2, null);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(itemClickListener, "listener");
        this.listener = itemClickListener;
        // Resolves the row's child views once, so bind only sets their values.
        TextWithIconBinding binding = TextWithIconBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
        this.binding = binding;
    }

    /**
     * Click handler body; the constructor's check ensures listener is not null.
     */
    public static final void bind$lambda$2$lambda$1(ItemViewHolder itemViewHolder, MenuItem item, View view) {
        Intrinsics.checkNotNullParameter(itemViewHolder, "");
        Intrinsics.checkNotNullParameter(item, "");
        itemViewHolder.listener.onItemClick(item);
    }

    @Override
    public void bind(MenuItem item, int i) {
        Intrinsics.checkNotNullParameter(item, "item");
        TextWithIconBinding binding = this.binding;
        binding.icon.setImageResource(item.getIconRes());
        binding.title.setText(item.getTitle());
        // Captures this item, so a later bind with a different item overwrites the handler rather
        // than adding a second one.
        binding.getRoot().setOnClickListener(view -> bind$lambda$2$lambda$1(this, item, view));
    }
}
