/*
 * Draws a divider below RecyclerView items whose adapter view type equals the ordinal of
 * FieldType.FIELD or FieldType.FIELD_WITH_INFO. getItemOffsets reserves bottom space for it, and
 * onDraw paints the drawable there across the canvas width. Both paths skip the last adapter item.
 * The single bounds rect is reset before each divider is drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evtevex.rider.reportsNewImpl.data.dto.FieldType;

public final class FieldDividerDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;
    public final Rect bounds;

    public FieldDividerDecoration(Drawable divider) {
        this.divider = divider;
        bounds = new Rect();
    }

    /**
     * Returns the adapter's view type for an in-range position and -1 for a negative or
     * out-of-range one, such as NO_POSITION or any position when there is no adapter.
     */
    public final Integer getItemType(RecyclerView view, int position) {
        if (position >= 0) {
            RecyclerView.Adapter adapter = view.getAdapter();
            int itemCount = adapter == null ? 0 : adapter.getItemCount();
            if (position < itemCount) {
                RecyclerView.Adapter currentAdapter = view.getAdapter();
                return currentAdapter == null ? null : Integer.valueOf(currentAdapter.getItemViewType(position));
            }
        }
        return -1;
    }

    /**
     * Ordinals are never negative, so a -1 type never gets a divider.
     */
    public final boolean shouldDrawDivider(RecyclerView view, int position) {
        Integer type = getItemType(view, position);
        if (type != null && type.intValue() == FieldType.FIELD.ordinal()) {
            return true;
        }
        Integer typeWithInfo = getItemType(view, position);
        return typeWithInfo != null && typeWithInfo.intValue() == FieldType.FIELD_WITH_INFO.ordinal();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        RecyclerView.Adapter adapter = parent.getAdapter();
        // The last adapter item gets no bottom space, matching onDraw, which skips the last
        // adapter item.
        boolean isLast = adapter != null && adapter.getItemCount() == position + 1;
        if (isLast) {
            return;
        }

        if (shouldDrawDivider(parent, position)) {
            // The reserved space equals the drawable's intrinsic height, which is also the height
            // onDraw paints below the child.
            outRect.bottom = divider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The last adapter item gets no divider
        int childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        int itemCount = adapter == null ? 0 : adapter.getItemCount();
        for (int index = 0; index < childCount; index++) {
            View child = parent.getChildAt(index);
            int position = parent.getChildAdapterPosition(child);
            // With no adapter, itemCount is 0, so the last-item test compares against -1, which
            // only unpositioned children match.
            if (position != itemCount - 1 && shouldDrawDivider(parent, position)) {
                // The divider starts at the child's bottom edge and spans from x = 0 to the canvas
                // width, independent of the child's own left and right edges.
                bounds.set(0, child.getBottom(), c.getWidth(), child.getBottom() + divider.getIntrinsicHeight());
                divider.setBounds(bounds);
                divider.draw(c);
            }
        }
    }
}
