/*
 * View holder for a day tab. bind shows the item's title and selected state on the subtitle view
 * and sets a click listener that reports the item and its position to the listener given at
 * construction.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder13 extends BaseViewHolder<DayTabItem> {
    public final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(DayTabItem dayTabItem, int i);
    }

    public ItemViewHolder13(View view, OnItemClickListener onItemClickListener) {
        super(view, null, 2, null);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(onItemClickListener, "listener");
        this.listener = onItemClickListener;
    }

    public static final void onItemClicked(ItemViewHolder13 itemViewHolder13, DayTabItem dayTabItem, int i, View view) {
        Intrinsics.checkNotNullParameter(itemViewHolder13, "this$0");
        Intrinsics.checkNotNullParameter(dayTabItem, "$item");
        itemViewHolder13.listener.onItemClick(dayTabItem, i);
    }

    @Override
    public void bind(DayTabItem dayTabItem, final int i) {
        Intrinsics.checkNotNullParameter(dayTabItem, "item");
        super.bind(dayTabItem, i);
        DayTabBinding binding = DayTabBinding.bind(this.itemView);
        final DayTabItem clickedItem = dayTabItem;
        binding.subtitleView.setSelected(clickedItem.getSelected());
        binding.subtitleView.setText(clickedItem.getTitle());
        ItemViewHolder13 holder = this;
        // The listener captures this bind's item and position. Each bind replaces the previous
        // listener, so a click reports the most recent binding.
        binding.subtitleView.setOnClickListener(view -> onItemClicked(holder, clickedItem, i, view));
    }
}
