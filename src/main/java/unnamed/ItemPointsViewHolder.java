/*
 * Shows the total of a details model as a ruble-formatted price in a single title view.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ItemPointsViewHolder extends BaseViewHolder<DetailsSubmodel.DetailsTotalSubmodel> {
    public final ItemLayoutBinding3 binding;


    public ItemPointsViewHolder(View itemView) {
        super(itemView, null, 2, null);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        ItemLayoutBinding3 bind = ItemLayoutBinding3.bind(itemView);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
        this.binding = bind;
    }

    @Override
    public void bind(DetailsSubmodel.DetailsTotalSubmodel item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The base class's bind runs before the title is written. Dropping this call would skip
        // whatever the base class sets up for each item.
        super.bind(item, position);
        binding.title.setText(PriceFormatter.formatRubles(item.getTotalPrice()));
    }
}
