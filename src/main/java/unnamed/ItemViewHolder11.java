/*
 * Binds a DetailsTotal item to a list row by showing its price, formatted as rubles, in the row's
 * price text.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder11 extends BaseViewHolder<DetailsTotal> {
    public final DetailsTotalBinding binding;

    public ItemViewHolder11(View view) {
        // Passes null with mask 2, so the base class's default is used for its second constructor
        // argument.
        super(view, null, 2, null);
        DetailsTotalBinding itemBinding = DetailsTotalBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "bind(itemView)");
        this.binding = itemBinding;
    }

    @Override
    public void bind(DetailsTotal detailsTotal, int i) {
        Intrinsics.checkNotNullParameter(detailsTotal, "item");
        // The base bind runs first, and then the price text is set.
        super.bind(detailsTotal, i);
        this.binding.priceText.setText(PriceFormatter.formatRubles(detailsTotal.getPrice()));
    }
}
