/*
 * Holds fixed start, top, end and bottom paddings and maps start and end to left and right by
 * layout direction. It compares by value, so equal paddings are equal and hash alike.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

class PaddingValuesImpl(
    private val start: Dp,
    private val top: Dp,
    private val end: Dp,
    private val bottom: Dp
) : PaddingValues {
    /**
     * In Ltr, left is start; otherwise it is end. So start=8.dp and end=16.dp give left 16.dp
     * under Rtl.
     */
    override fun calculateLeftPadding(layoutDirection: LayoutDirection) =
        if (layoutDirection == LayoutDirection.Ltr) start else end

    override fun calculateTopPadding() = top

    override fun calculateRightPadding(layoutDirection: LayoutDirection) =
        if (layoutDirection == LayoutDirection.Ltr) end else start

    override fun calculateBottomPadding() = bottom

    override fun equals(other: Any?): Boolean {
        if (other !is PaddingValuesImpl) return false

        return start == other.start &&
            top == other.top &&
            end == other.end &&
            bottom == other.bottom
    }

    /**
     * Mixes the same four fields that equals compares, using multiplier 31, so equal instances
     * always get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + bottom.hashCode()
        return result
    }

    override fun toString() =
        "PaddingValues(" +
            "start=$start, " +
            "top=$top, " +
            "end=$end, " +
            "bottom=$bottom)"
}
