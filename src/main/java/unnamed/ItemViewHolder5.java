/*
 * Binds an incentives item to a card view by routing clicks on the card's root to the shared
 * ShareActions listener, which receives the item's type. The view binding is created once per
 * holder and reused across binds.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ItemViewHolder5 extends BaseViewHolder<ItemModel.IncentivesModel> {
    public final ShareActions listener;
    public final CardItemBinding binding;

    public ItemViewHolder5(View view, ShareActions shareActions) {
        super(view, null, 2, null);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(shareActions, "listener");
        this.listener = shareActions;
        CardItemBinding bind = CardItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
        this.binding = bind;
    }

    public static final void onRootClick(ItemViewHolder5 holder, ItemModel.IncentivesModel incentivesModel, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(incentivesModel, "$item");
        holder.listener.onMenuItemSelected(incentivesModel.getType());
    }

    @Override
    public void bind(ItemModel.IncentivesModel incentivesModel, int position) {
        Intrinsics.checkNotNullParameter(incentivesModel, "item");
        // Each bind replaces the earlier click listener, so a recycled holder reports the item
        // bound last.
        this.binding.getRoot().setOnClickListener(view -> onRootClick(this, incentivesModel, view));
    }
}
