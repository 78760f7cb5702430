package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder6 extends BaseViewHolder<Object> {

    public ItemViewHolder6(View itemView) {
        super(itemView);
        // itemView is checked here, after the base constructor receives it.
        Intrinsics.checkNotNullParameter(itemView, "itemView");

    }
}
