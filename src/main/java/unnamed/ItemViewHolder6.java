package unnamed;

import android.view.View;

public final class ItemViewHolder6 extends BaseViewHolder<Object> {

    public ItemViewHolder6(View itemView) {
        // itemView is checked here, before the base constructor receives it.
        d53.f(itemView, "itemView");

        super(itemView);
    }
}
