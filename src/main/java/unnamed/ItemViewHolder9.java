/*
 * Binds an IncentiveItem.Content into a row. The base bind runs first, then the common title, date
 * and description block is filled, then three stat lines from the item's stats.
 */
package unnamed;

import android.content.Context;

public final class ItemViewHolder9 extends BaseViewHolder<IncentiveItem.Content> {
    public final IncentiveItemBinding binding;

    public ItemViewHolder9(IncentiveItemBinding binding, BaseViewHolder.ViewHolderListener<IncentiveItem> clickListener) {
        super(binding.getRoot(), clickListener);
        this.binding = binding;
    }

    @Override
    public void bind(IncentiveItem.Content item, int position) {
        super.bind(item, position);
        CommonDataBinding commonData = this.binding.commonData;
        this.bindCommonData(commonData, item);
        final Context context = this.binding.getRoot().getContext();
        // YES or NO is chosen by the flag and formatted with the matching value; the secondary
        // line below works the same way.
        this.binding.primaryView.setText(context.getString(item.getStats().isPrimary() ? StringRes2.YES : StringRes2.NO, item.getStats().getPrimaryValue()));
        this.binding.secondaryView.setText(context.getString(item.getStats().isSecondary() ? StringRes2.YES : StringRes2.NO, item.getStats().getSecondaryValue()));
        this.binding.footerView.setText(context.getString(StringRes2.ITEM_FOOTER_TEMPLATE, item.getStats().getFooter()));
    }

    public final void bindCommonData(CommonDataBinding binding2, IncentiveItem.Content item) {
        // DETAIL_TEMPLATE receives the title first and the subtitle second.
        binding2.titleView.setText(binding2.getRoot().getContext().getString(StringRes2.DETAIL_TEMPLATE, item.getTitle(), item.getSubtitle()));
        binding2.dateView.setText(item.getDate());
        binding2.descriptionView.setText(item.getDescription());
    }
}
