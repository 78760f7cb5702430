package unnamed;

import android.view.View;

public final class ItemViewHolder8 extends BaseViewHolder<SectionItem> {
    public final ItemClickListener8 listener;
    public final SectionItemBinding binding;

    public ItemViewHolder8(View itemViewBinding, ItemClickListener8 listener) {
        super(itemViewBinding, null, 2, null);
        d53.f(itemViewBinding, "itemView");
        d53.f(listener, "listener");
        this.listener = listener;
        SectionItemBinding itemBinding = SectionItemBinding.bind(itemViewBinding);
        d53.e(itemBinding, "bind(itemView)");
        this.binding = itemBinding;
    }

    @Override
    public void bindItem(SectionItem item, int position) {
        d53.f(item, "item");
        super.bindItem(item, position);
        ItemViewHolder8 _new = this;
        binding.getRoot().setOnClickListener((view) -> handleItemClick(_new, item, view));
        binding.titleView.setText(item.getTitle());
        if (item.isChecked()) {
            binding.iconView.setImageResource(Drawables.checked);
        } else {
            binding.iconView.setImageResource(Drawables.unchecked);
        }
        ViewExtensionsKt2.setVisible(binding.routeIconView, item.isRouteIconVisible(), false, 2, null);
    }

    public static final void handleItemClick(ItemViewHolder8 struct, SectionItem item, View view) {
        d53.f(struct, "");
        d53.f(item, "");
        struct.listener.onItemClick(item);
    }

    public interface ItemClickListener8 {
        void onItemClick(SectionItem item);
    }
}
