/*
 * Draws a divider under a RecyclerView item when the view types of that item and the next one
 * match one of several pairs, using either the header or the item drawable. getItemOffsets and
 * onDraw both ask getDivider with the same positions, so the space reserved under an item equals
 * the height of the drawable drawn there.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewTypeDividerDecoration extends RecyclerView.ItemDecoration {

    public final Drawable headerDivider;
    public final Drawable itemDivider;

    /**
     * Either drawable may be null; then no space is reserved and nothing is drawn for the pairs
     * that select it.
     */
    public ViewTypeDividerDecoration(@Nullable Drawable itemDivider, @Nullable Drawable headerDivider) {
        this.itemDivider = itemDivider;
        this.headerDivider = headerDivider;
    }

    /**
     * Rules in order: 5 then 1 gives the header divider; 1 or 2 then 1 gives the item divider; a
     * type 3 item always gets the header divider; an item before a type 3 gets the item divider;
     * anything else gets none. Since type 3 is tested first, 3 followed by 3 uses the header
     * divider.
     */
    public final Drawable getDivider(RecyclerView recyclerView, int position, int adapterPosition) {
        Drawable divider;
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        int viewType = getViewType(recyclerView, position);
        int viewType2 = getViewType(recyclerView, adapterPosition);
        if (viewType == 5 && viewType2 == 1) {
            divider = this.headerDivider;
        } else if (viewType == 1 && viewType2 == 1) {
            divider = this.itemDivider;
        } else if (viewType == 2 && viewType2 == 1) {
            divider = this.itemDivider;
        } else if (viewType == 3) {
            divider = this.headerDivider;
        } else if (viewType2 == 3) {
            divider = this.itemDivider;
        } else {
            divider = null;
        }
        return divider;
    }

    /**
     * Returns -1 outside the adapter, such as for a view with no position or the one past the last
     * item, so the last item gets a divider only when its type is 3. The adapter must be set, or
     * the checks throw.
     */
    public final int getViewType(RecyclerView recyclerView, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        if (position < 0) {
            return -1;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        Intrinsics.checkNotNull(adapter);
        if (position >= adapter.getItemCount()) {
            return -1;
        }
        RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
        Intrinsics.checkNotNull(adapter2);
        return adapter2.getItemViewType(position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        Drawable divider = getDivider(recyclerView, childAdapterPosition, childAdapterPosition + 1);
        if (divider != null) {
            outRect.bottom += divider.getIntrinsicHeight();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void onDraw(@NotNull Canvas canvas, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);
            int childAdapterPosition = parent.getChildAdapterPosition(childAt);
            Drawable divider = getDivider(parent, childAdapterPosition, childAdapterPosition + 1);
            if (divider != null) {
                // The divider spans the full canvas width starting at the child's bottom edge, in
                // the space getItemOffsets added.
                divider.setBounds(0, childAt.getBottom(), canvas.getWidth(), childAt.getBottom() + divider.getIntrinsicHeight());
                divider.draw(canvas);
            }
        }
    }
}
