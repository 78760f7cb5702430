/*
 * Helper around a text layout result that maps pointer positions, given as packed longs, to lines
 * and character offsets. Positions are first clamped to the bounds of the end handle's coordinates
 * taken relative to the start handle's, then moved into the start handle's local space. Both
 * handle coordinates should be set and attached before queries; otherwise clamping uses a zero
 * rectangle and translation returns the position unchanged.
 */
package unnamed;

public final class SelectionHandler {
    public final TextLayoutResult value;

    public Coordinates startHandle;

    public Coordinates endHandle;

    public SelectionHandler(TextLayoutResult textLayoutResult) {
        Intrinsics.checkNotNullParameter(textLayoutResult, "value");
        this.value = textLayoutResult;
    }

    /**
     * The rect is the zero rectangle when startHandle is null or detached, or endHandle is null;
     * otherwise it is boundsOf for the end handle against the start handle, with the third
     * argument left at its default.
     */
    public final long coerceToVisibleBounds(long j) {
        Rect2 rect;
        Coordinates startHandle = this.startHandle;
        if (startHandle != null) {
            if (startHandle.isAttached()) {
                Coordinates endHandle = this.endHandle;
                rect = endHandle == null ? null : CoordinatesBounds.boundsOf$default(endHandle, startHandle, false, 2, null);
            } else {
                rect = Rect2.Companion.getZero();
            }
            // Null only when endHandle was null.
            if (rect == null) {
                rect = Rect2.Companion.getZero();
            }
        } else {
            rect = Rect2.Companion.getZero();
        }
        return PositionBounds.coerceIn(j, rect);
    }

    public final int lineForVerticalPosition(float f) {
        // Only y matters: x is fixed at 0 before clamping, and the line is chosen from the
        // translated y.
        return this.value.getLineForVerticalPosition(PackedPosition.getY(toInnerCoordinates(coerceToVisibleBounds(Positions.of(0.0f, f)))));
    }

    public final int offsetForPosition(long j, boolean z) {
        // z decides whether to clamp first; the default variant passes true.
        long snappedPos = toInnerCoordinates(z ? coerceToVisibleBounds(j) : j);
        return this.value.getOffsetForPosition(snappedPos);
    }

    /**
     * Plain delegation to the layout; the default variant passes false for z.
     */
    public final int lineEnd(int i, boolean z) {
        return this.value.getLineEnd(i, z);
    }

    public final boolean isOnText(long j) {
        long relCursor = toInnerCoordinates(coerceToVisibleBounds(j));
        int line = this.value.getLineForVerticalPosition(PackedPosition.getY(relCursor));
        // True only when the clamped, translated x lies within that line's left and right edges
        // inclusive; for a line spanning 10 to 90, x of 90 counts as on text.
        return PackedPosition.getX(relCursor) >= this.value.getLineLeft(line) && PackedPosition.getX(relCursor) <= this.value.getLineRight(line);
    }

    // Translates a position into the start handle's coordinates when both are attached
    public final long toInnerCoordinates(long j) {
        Coordinates startHandle = this.startHandle;
        if (startHandle == null) {
            return j;
        }
        Coordinates endHandle = this.endHandle;
        // With endHandle null the position is returned untranslated; with either handle detached
        // it is boxed unchanged; boxing lets null stand for no end handle.
        PackedPosition placePosition = endHandle == null ? null : PackedPosition.box(startHandle.isAttached() && endHandle.isAttached() ? startHandle.localPositionOf(endHandle, j) : j);
        return placePosition == null ? j : placePosition.unbox();
    }

    public static int lineEnd$default(SelectionHandler handler, int i, boolean z, int mask, Object marker) {
        // Mask bit 2 marks z as omitted, which then defaults to false.
        return handler.lineEnd(i, (mask & 2) != 0 ? false : z);
    }

    public static int offsetForPosition$default(SelectionHandler handler, long j, boolean z, int mask, Object marker) {
        // Mask bit 2 marks z as omitted, which then defaults to true, so clamping is on.
        return handler.offsetForPosition(j, (mask & 2) != 0 ? true : z);
    }

    public final Coordinates getEndHandle() {
        return this.endHandle;
    }

    public final Coordinates getStartHandle() {
        return this.startHandle;
    }

    public final TextLayoutResult getValue() {
        return this.value;
    }

    public final void setEndHandle(Coordinates endHandle) {
        this.endHandle = endHandle;
    }

    public final void setStartHandle(Coordinates startHandle) {
        this.startHandle = startHandle;
    }
}
