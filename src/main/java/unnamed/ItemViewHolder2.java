/*
 * View holder for the empty details submodel; it null-checks itemView only after passing it to the
 * base constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ItemViewHolder2 extends BaseViewHolder<DetailsSubmodel.EmptySubmodel> {
    public ItemViewHolder2(View itemView) {
        super(itemView, null, 2, null);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }
}
