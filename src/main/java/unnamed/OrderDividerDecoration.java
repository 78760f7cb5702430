/*
 * Adds a divider drawable below list items, choosing it from the view types of an item and of the
 * item after it. getItemOffsets and onDraw both call getDivider with (position, position + 1), so
 * the space reserved and the drawable painted come from the same choice. getViewType maps
 * positions outside the adapter to -1, which matches no ViewType ordinal. The five drawables come
 * from the caller and are never changed here.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class OrderDividerDecoration extends RecyclerView.ItemDecoration {

    public final Drawable phoneDivider;
    public final Drawable collapsedDivider;
    public final Drawable expandedDivider;
    public final Drawable reactionsDivider;
    public final Drawable productDivider;

    public OrderDividerDecoration(Drawable phoneDivider,
                                  Drawable sectionDivider,
                                  Drawable expandDivider,
                                  Drawable reactionsDivider,
                                  Drawable productDivider) {
        this.phoneDivider = phoneDivider;
        this.collapsedDivider = sectionDivider;
        this.expandedDivider = expandDivider;
        this.reactionsDivider = reactionsDivider;
        this.productDivider = productDivider;
    }

    /**
     * Checks run in order and the first match wins: product above product or addition above
     * product gives productDivider, collapsed section above expanded gives expandedDivider, any
     * other collapsed section gives collapsedDivider, an order number and price row gets none, an
     * item above any section gets expandedDivider, an item above a phone row gets phoneDivider,
     * and a reactions row gets reactionsDivider. E.g. a reactions row at the end of the list has
     * neighbor -1 and still reaches the reactions check.
     */
    public final Drawable getDivider(RecyclerView parent, int itemPosition, int neighborPosition) {
        int viewType = getViewType(parent, itemPosition);
        int neighborViewType = getViewType(parent, neighborPosition);
        if (viewType == OrderItemsAdapter.ViewType.TYPE_PRODUCT.ordinal()
                && neighborViewType == OrderItemsAdapter.ViewType.TYPE_PRODUCT.ordinal()) {
            return productDivider;
        }
        if (viewType == OrderItemsAdapter.ViewType.TYPE_ADDITION.ordinal()
                && neighborViewType == OrderItemsAdapter.ViewType.TYPE_PRODUCT.ordinal()) {
            return productDivider;
        } else if (viewType == OrderItemsAdapter.ViewType.TYPE_SECTION_COLLAPSED.ordinal()
                && neighborViewType == OrderItemsAdapter.ViewType.TYPE_SECTION_EXPANDED.ordinal()) {
            return expandedDivider;
        } else if (viewType == OrderItemsAdapter.ViewType.TYPE_SECTION_COLLAPSED.ordinal()) {
            return collapsedDivider;
        } else if (viewType == OrderItemsAdapter.ViewType.TYPE_ORDER_NUMBER_AND_PRICE.ordinal()) {
            return null;
        } else if (neighborViewType == OrderItemsAdapter.ViewType.TYPE_SECTION_COLLAPSED.ordinal()
                || neighborViewType == OrderItemsAdapter.ViewType.TYPE_SECTION_EXPANDED.ordinal()) {
            return expandedDivider;
        } else if (neighborViewType == OrderItemsAdapter.ViewType.TYPE_PHONE_NUMBER.ordinal()) {
            return phoneDivider;
        } else if (viewType == OrderItemsAdapter.ViewType.TYPE_ORDER_REACTIONS.ordinal()) {
            return reactionsDivider;
        } else {
            return null;
        }
    }

    public final int getViewType(RecyclerView parent, int position) {
        // Needs an attached adapter; the bounds check covers the -1 that getChildAdapterPosition
        // returns for a child without an adapter position, and the one-past-end neighbor of the
        // last item.
        if (position >= 0
                && position < parent.getAdapter().getItemCount()) {
            return parent.getAdapter().getItemViewType(position);
        }
        return -1;
    }

    @Override
    public void getItemOffsets(
            @NotNull Rect outRect,
            @NotNull View view,
            @NotNull RecyclerView parent,
            @NotNull RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        Drawable divider = getDivider(parent, position, position + 1);
        if (divider != null) {
            // Adds to bottom so offsets set by other decorations are kept; the extra space equals
            // the drawable's intrinsic height.
            outRect.bottom += divider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(
            @NotNull Canvas c,
            @NotNull RecyclerView parent,
            @NotNull RecyclerView.State state) {

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            Drawable divider = getDivider(parent, position, position + 1);
            if (divider != null) {
                // Spans the full canvas width, starting at the child's bottom edge and going down
                // by the intrinsic height that getItemOffsets reserved.
                divider.setBounds(
                        0,
                        child.getBottom(),
                        c.getWidth(),
                        child.getBottom() + divider.getIntrinsicHeight());
                divider.draw(c);
            }
        }
    }
}
