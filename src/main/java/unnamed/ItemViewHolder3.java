/*
 * View holder for a tab row. It binds a TabBinding to the item view once, at construction, and on
 * each bind sets the title text from the TabItem.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ItemViewHolder3 extends BaseViewHolder<TabItem> {
    public final TabBinding binding;

    public ItemViewHolder3(View view) {
        super(view, null, 2, null);
        Intrinsics.checkNotNullParameter(view, "itemView");
        // Binding once here means later bind calls reuse the found views instead of looking them
        // up again.
        TabBinding tabBinding = TabBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(tabBinding, "bind(itemView)");
        this.binding = tabBinding;
    }

    @Override
    public void bind(TabItem tabItem, int i) {
        Intrinsics.checkNotNullParameter(tabItem, "item");
        this.binding.title.setText(tabItem.getTitle());
    }
}
