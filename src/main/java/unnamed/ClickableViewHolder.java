/*
 * Recycler view holder for a clickable row. It binds the item layout once, at construction. On
 * each bind it attaches a click handler to the clickable view, and that handler forwards every
 * click to the listener given at construction, ignoring both the item and the clicked view.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableViewHolder extends BaseViewHolder<ClickableItem> {
    public final ItemClickableBinding binding;
    public final ItemClickListener listener;

    /**
     * The callback takes no arguments, so receivers learn only that a click happened, not which
     * item or position was clicked.
     */
    public interface ItemClickListener {
        void onClick();
    }

    public ClickableViewHolder(View view, ItemClickListener itemClickListener) {
        super(view, null, 2, null);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(itemClickListener, "listener");
        this.listener = itemClickListener;
        ItemClickableBinding bind = ItemClickableBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
        this.binding = bind;
    }

    /**
     * Static bridge called by the anonymous click listener; the view argument is unused and only
     * the holder's listener is invoked.
     */
    public static final void handleClick(ClickableViewHolder clickableViewHolder, View view) {
        Intrinsics.checkNotNullParameter(clickableViewHolder, "this$0");
        clickableViewHolder.listener.onClick();
    }

    @Override
    public void bind(ClickableItem item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        // A new listener replaces any set on an earlier bind, so a recycled holder does not stack
        // handlers.
        this.binding.clickable.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ClickableViewHolder.handleClick(ClickableViewHolder.this, view);
            }
        });
    }
}
