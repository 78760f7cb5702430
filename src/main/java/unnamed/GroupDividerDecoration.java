/*
 * Draws short dividers over schedule list rows and adds vertical spacing, both chosen by comparing
 * each item's adapter view type with the next item's. onDrawOver walks the attached children,
 * reads each row's type and its successor's type through getItemViewTypeAt, and picks the
 * available or unavailable color before drawDivider paints a line under the row. getItemOffsets
 * adds bottom spacing depending on whether the row ends a group, plus top spacing for the first
 * row. The single Paint is shared and recolored before each draw.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GroupDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Spacings are in dp and converted to pixels per view by dpToPx; itemSpacing also sets the
     * divider's stroke width and length.
     */
    public final float groupSpacing = 16.0f;
    public final float headerSpacing = 8.0f;
    public final float itemSpacing = 4.0f;
    public final Paint dividerPaint;

    public GroupDividerDecoration() {
        Paint paint = new Paint();
        // Only a starting color; onDrawOver sets the paint's color before every divider it draws.
        paint.setColor(-16777216);
        this.dividerPaint = paint;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView recyclerView = parent;
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Only attached children are visited, so dividers are drawn just for rows currently laid
        // out.
        int childCount = parent.getChildCount();
        int i = 0;
        while (i < childCount) {
            int i2 = i + 1;
            View child = parent.getChildAt(i);
            // The adapter position is used, not the child index, so types come from the adapter's
            // data; a view leaving the adapter reports NO_POSITION (-1), which getItemViewTypeAt
            // turns into type -1.
            int adapterPosition = parent.getChildAdapterPosition(child);
            int type = getItemViewTypeAt(recyclerView, adapterPosition);
            // Looking one position ahead lets the divider depend on the row below; for the last
            // item nextType is -1.
            int nextType = getItemViewTypeAt(recyclerView, adapterPosition + 1);
            int i3 = i2;
            View view = child;
            // Example: a header row followed by an available-group middle row also gets a divider,
            // because isGroupBoundary accepts a match on either type.
            if (isGroupBoundary(type, nextType)) {
                this.dividerPaint.setColor(ContextCompat.getColor(child.getContext(), R.color.order_divider_available));
                Intrinsics.checkNotNullExpressionValue(view, "view");
                drawDivider(view, c, this.dividerPaint);
            } else {
                if (isUnavailableGroup(type, nextType)) {
                    Paint paint = this.dividerPaint;
                    Context context = child.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    paint.setColor(DimensionUtils.getColor(context, R.color.order_divider_unavailable));
                    Intrinsics.checkNotNullExpressionValue(view, "view");
                    drawDivider(view, c, this.dividerPaint);
                } else {
                    // Rows outside both group kinds get no divider.
                    Context context2 = child.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "view.context");
                    DimensionUtils.getColor(context2, R.color.order_divider_unavailable);
                }
            }
            i = i3;
            recyclerView = parent;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Rect rect = outRect;
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = parent.getChildAdapterPosition(view);
        // Example: a row followed by an available-group middle gets itemSpacing (4 dp) below; a
        // row followed by a top row, a header or nothing gets groupSpacing (16 dp).
        if (isGroupEnd(parent, position)) {
            rect.bottom += (int) ViewUtilsKt.dpToPx(view, this.groupSpacing);
        } else {
            rect.bottom += (int) ViewUtilsKt.dpToPx(view, this.itemSpacing);
        }
        // Only the first adapter row gets headerSpacing (8 dp) above it.
        if (position == 0) {
            rect.top += (int) ViewUtilsKt.dpToPx(view, this.headerSpacing);
        }
    }

    /**
     * Returns -1 for any index before the start or past the end, so neighbour lookups at list
     * edges need no bounds checks; the adapter must be attached, or checkNotNull throws.
     */
    public final int getItemViewTypeAt(RecyclerView parent, int index) {
        if (index < 0) {
            return -1;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        Intrinsics.checkNotNull(adapter);
        if (index >= adapter.getItemCount()) {
            return -1;
        }
        RecyclerView.Adapter adapter2 = parent.getAdapter();
        Intrinsics.checkNotNull(adapter2);
        return adapter2.getItemViewType(index);
    }

    public final boolean isGroupEnd(RecyclerView parent, int index) {
        int currentType = getItemViewTypeAt(parent, index);
        int nextType = getItemViewTypeAt(parent, index + 1);
        boolean z = false;
        // Headers never end a group, so they always get item spacing.
        if (currentType == ScheduleAdapter.ItemType.TYPE_HEADER.ordinal()) {
            return false;
        }
        // A row ends its group unless the next row continues some group as a middle or bottom; a
        // non-header last row, whose next type is -1, always ends one.
        if (nextType == ScheduleAdapter.ItemType.TYPE_AVAILABLE_GROUP_MIDDLE.ordinal() || nextType == ScheduleAdapter.ItemType.TYPE_AVAILABLE_GROUP_BOTTOM.ordinal() || nextType == ScheduleAdapter.ItemType.TYPE_UNAVAILABLE_GROUP_MIDDLE.ordinal() || nextType == ScheduleAdapter.ItemType.TYPE_UNAVAILABLE_GROUP_BOTTOM.ordinal() || nextType == ScheduleAdapter.ItemType.TYPE_NEED_ACCEPT_MIDDLE.ordinal() || nextType == ScheduleAdapter.ItemType.TYPE_NEED_ACCEPT_BOTTOM.ordinal() || nextType == ScheduleAdapter.ItemType.TYPE_NEED_ACKNOWLEDGE_MIDDLE.ordinal() || nextType == ScheduleAdapter.ItemType.TYPE_NEED_ACKNOWLEDGE_BOTTOM.ordinal()) {
            z = true;
        }
        return !z;
    }

    /**
     * True only when the row opens or continues an unavailable group and the next row stays in it,
     * so the group's bottom row gets no divider here.
     */
    public final boolean isUnavailableGroup(int currentType, int nextType) {
        boolean isCurrentType = currentType == ScheduleAdapter.ItemType.TYPE_UNAVAILABLE_GROUP_TOP.ordinal() || currentType == ScheduleAdapter.ItemType.TYPE_UNAVAILABLE_GROUP_MIDDLE.ordinal();
        boolean isNextTypeInGroup = true;
        if (nextType != ScheduleAdapter.ItemType.TYPE_UNAVAILABLE_GROUP_MIDDLE.ordinal() && nextType != ScheduleAdapter.ItemType.TYPE_UNAVAILABLE_GROUP_BOTTOM.ordinal()) {
            isNextTypeInGroup = false;
        }
        return isCurrentType && isNextTypeInGroup;
    }

    /**
     * Uses OR, unlike isUnavailableGroup: either the row opening or continuing an accepted group
     * kind, or the next row being a middle or bottom of one, is enough.
     */
    public final boolean isGroupBoundary(int currentType, int nextType) {
        boolean isCurrentType = currentType == ScheduleAdapter.ItemType.TYPE_AVAILABLE_GROUP_TOP.ordinal() || currentType == ScheduleAdapter.ItemType.TYPE_AVAILABLE_GROUP_MIDDLE.ordinal() || currentType == ScheduleAdapter.ItemType.TYPE_NEED_ACCEPT_TOP.ordinal() || currentType == ScheduleAdapter.ItemType.TYPE_NEED_ACCEPT_MIDDLE.ordinal() || currentType == ScheduleAdapter.ItemType.TYPE_NEED_ACKNOWLEDGE_TOP.ordinal() || currentType == ScheduleAdapter.ItemType.TYPE_NEED_ACKNOWLEDGE_MIDDLE.ordinal();
        boolean isNextType = nextType == ScheduleAdapter.ItemType.TYPE_AVAILABLE_GROUP_MIDDLE.ordinal() || nextType == ScheduleAdapter.ItemType.TYPE_AVAILABLE_GROUP_BOTTOM.ordinal() || nextType == ScheduleAdapter.ItemType.TYPE_NEED_ACCEPT_MIDDLE.ordinal() || nextType == ScheduleAdapter.ItemType.TYPE_NEED_ACCEPT_BOTTOM.ordinal() || nextType == ScheduleAdapter.ItemType.TYPE_NEED_ACKNOWLEDGE_MIDDLE.ordinal() || nextType == ScheduleAdapter.ItemType.TYPE_NEED_ACKNOWLEDGE_BOTTOM.ordinal();
        if (isCurrentType || isNextType) {
            return true;
        }
        return false;
    }

    /**
     * Draws a horizontal line from the view's left edge, as long as it is thick and centred half a
     * thickness below the view's bottom; if dpToPx gives 8 px, it runs from left to left+8 at y =
     * bottom+4 with stroke 8, filling the itemSpacing gap.
     */
    public final void drawDivider(View view, Canvas canvas, Paint paint) {
        float dividerHeight = ViewUtilsKt.dpToPx(view, this.itemSpacing);
        float startX = (float) view.getLeft();
        float startY = (float) view.getBottom();
        float halfHeight = dividerHeight / 2.0f;
        float endX = ((float) view.getLeft()) + dividerHeight;
        float endY = ((float) view.getBottom()) + halfHeight;
        paint.setStrokeWidth(dividerHeight);
        canvas.drawLine(startX, startY + halfHeight, endX, endY, paint);
    }
}
