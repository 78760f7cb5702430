/*
 * Binds a section row and forwards taps on the row to the listener given at construction. The row
 * shows the item's title, a checked or unchecked icon, and a route icon whose visibility follows
 * the item. The constructor resolves the row's child views once through SectionItemBinding, and
 * bind reuses them for every item shown in this holder.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder8 extends BaseViewHolder<SectionItem> {
    public final ItemClickListener8 listener;
    public final SectionItemBinding binding;

    public ItemViewHolder8(View itemViewBinding, ItemClickListener8 listener) {
        super(itemViewBinding, null, 2, null);
        Intrinsics.checkNotNullParameter(itemViewBinding, "itemView");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        SectionItemBinding itemBinding = SectionItemBinding.bind(itemViewBinding);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "bind(itemView)");
        this.binding = itemBinding;
    }

    @Override
    public void bind(SectionItem item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.bind(item, position);
        ItemViewHolder8 _new = this;
        // The lambda captures the item passed to this bind call, and each bind replaces the
        // previous listener. A reused row therefore reports the item it currently shows, not an
        // earlier one.
        binding.getRoot().setOnClickListener((view) -> handleItemClick(_new, item, view));
        binding.titleView.setText(item.getTitle());
        // The icon is set in both branches, so a reused row never keeps the previous item's
        // checked state.
        if (item.isChecked()) {
            binding.iconView.setImageResource(R.drawable.section_checked);
        } else {
            binding.iconView.setImageResource(R.drawable.section_unchecked);
        }
        ViewExtensions.setVisible$default(binding.routeIconView, item.isRouteIconVisible(), false, 2, null);
    }

    /**
     * Called from the row's click lambda. It only hands the bound item to the holder's listener
     * and ignores the clicked view.
     */
    public static final void handleItemClick(ItemViewHolder8 struct, SectionItem item, View view) {
        Intrinsics.checkNotNullParameter(struct, "");
        Intrinsics.checkNotNullParameter(item, "");
        struct.listener.onItemClick(item);
    }

    public interface ItemClickListener8 {
        void onItemClick(SectionItem item);
    }
}
