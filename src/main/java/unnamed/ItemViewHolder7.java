/*
 * Binds an IncentiveItem.Entry into a card. bindCommonData fills the header, title and subtitle,
 * then the period's start date and optional finish date are set. bind calls the base bind first,
 * then fills the views of the binding kept from construction.
 */
package unnamed;

import android.content.Context;

import androidx.cardview.widget.CardView;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder7 extends BaseViewHolder<IncentiveItem.Entry> {
    public final ItemViewBinding binding;

    public ItemViewHolder7(ItemViewBinding binding, BaseViewHolder.ViewHolderListener<IncentiveItem> clickListener) {
        // The base class receives binding.getRoot() before the null checks run, so a null binding
        // fails at that call rather than in checkNotNullParameter.
        super(binding.getRoot(), clickListener);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // The root is fetched only so it can be checked for null. The value itself is not kept.
        CardView root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        this.binding = binding;
    }

    public final void bindCommonData(CommonDataBinding binding, IncentiveItem.Entry model) {
        // The header is one string formatted from StringRes2.headerFormat, with the primary and
        // secondary header values as its two arguments.
        binding.headerView.setText(binding.getRoot().getContext().getString(StringRes2.headerFormat, model.getHeaderPrimary(), model.getHeaderSecondary()));
        binding.titleView.setText(model.getTitle());
        binding.subtitleView.setText(model.getSubtitle());
    }

    @Override
    public void bind(IncentiveItem.Entry item, int i) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.bind(item, i);
        ItemViewBinding binding = this.binding;
        CommonDataBinding commonDataBinding = binding.commonData;
        Intrinsics.checkNotNullExpressionValue(commonDataBinding, "binding.commonData");
        bindCommonData(commonDataBinding, item);
        Context context = binding.getRoot().getContext();
        // The finish date is written only when the period has one; otherwise dateFinishView is
        // cleared. The start date is always set.
        if (item.getPeriod().hasFinish()) {
            binding.dateFinishView.setText(context.getString(StringRes2.finishDateFormat, item.getPeriod().getFinish()));
        } else {
            binding.dateFinishView.setText("");
        }
        binding.dateStartView.setText(item.getPeriod().getStart());
    }
}
