package unnamed;

import android.view.View;

public final class ItemViewHolder extends BaseViewHolder<IconItem> {
    public final ItemClickListener listener;
    public final ItemViewBinding binding;

    public interface ItemClickListener {
        void onItemClick(IconItem item);
    }

    public ItemViewHolder(View view, ItemClickListener itemClickListener) {
        super(view, null, 2, null);
        Checks.checkNotNullParameter(view, "itemView");
        Checks.checkNotNullParameter(itemClickListener, "listener");
        this.listener = itemClickListener;
        ItemViewBinding binding = ItemViewBinding.bind(view);
        Checks.checkNotNullExpressionValue(binding, "bind(itemView)");
        this.binding = binding;
    }

    public static final void bind$lambda$2$lambda$1(ItemViewHolder itemViewHolder, IconItem item, View view) {
        Checks.checkNotNullParameter(itemViewHolder, "");
        Checks.checkNotNullParameter(item, "");
        itemViewHolder.listener.onItemClick(item);
    }

    @Override
    public void bind(IconItem item, int i) {
        Checks.checkNotNullParameter(item, "item");
        ItemViewBinding binding = this.binding;
        binding.icon.setImageResource(item.getIconRes());
        binding.title.setText(item.getTitle());
        binding.getRoot().setOnClickListener(view -> bind$lambda$2$lambda$1(this, item, view));
    }
}
