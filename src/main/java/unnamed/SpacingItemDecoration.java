/*
 * Gives every list item a bottom offset and the first item an extra top offset.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final float verticalSpacing = 16.0f;
    public final float horizontalSpacing = 8.0f;

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        rect.bottom = (int) ViewUtilsKt.dpToPx(view, this.verticalSpacing);
        // Position 0 also gets the horizontalSpacing offset, added to whatever top the rect
        // already holds, while bottom is overwritten. Other positions, including a view with no
        // adapter position, get only the bottom offset.
        if (childAdapterPosition == 0) {
            rect.top += (int) ViewUtilsKt.dpToPx(view, this.horizontalSpacing);
        }
    }
}
