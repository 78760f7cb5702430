/*
 * View holder that fills a details row from a DetailsItem. Title and subtitle are set directly.
 * The value view is shown or hidden through setTextOrHide and then given the item's value text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class DetailsViewHolder extends BaseViewHolder<DetailsItem> {
    public final DetailsBinding binding;

    public DetailsViewHolder(View view) {
        super(view, null, 2, null);
        Intrinsics.checkNotNullParameter(view, "itemView");
        DetailsBinding bind = DetailsBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
        this.binding = bind;
    }

    @Override
    public void bind(DetailsItem item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The base holder's binding runs before any of this row's views are filled.
        super.bind(item, position);
        DetailsBinding detailsBinding = this.binding;
        detailsBinding.title.setText(item.getTitle());
        detailsBinding.subtitle.setText(item.getSubtitle());
        ViewUtilsKt.setTextOrHide(detailsBinding.value, item.getValueText(), false);
        detailsBinding.value.setText(item.getValue());
    }
}
