/*
 * Builds a selection range from start and end. With no layout result it returns TextRangeKt.b(0,
 * 0). Otherwise it returns the range unchanged or passes it to adjustment.adjust.
 */
package unnamed;

public final class TextLayoutKt2 {

    public static final long calculateOffset(TextLayoutResult textLayoutResult, int start, int end, TextRange textRange, boolean isStartHandle, RangeAdjustment adjustment) {
        Intrinsics.f(adjustment, "adjustment");
        if (textLayoutResult == null) {
            return TextRangeKt.b(0, 0);
        }
        long range = TextRangeKt.b(start, end);
        if (textRange == null && Intrinsics.b(adjustment, RangeAdjustment.Companion.getNone())) {
            return range;
        }
        return adjustment.adjust(textLayoutResult, range, -1, isStartHandle, textRange);
    }
}
