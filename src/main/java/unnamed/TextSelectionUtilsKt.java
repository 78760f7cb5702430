package unnamed;

public final class TextSelectionUtilsKt {

    /**
     * True if the current position lies outside of the given size.
     */
    public static final boolean isOutOfBounds(HandledData data, long currentSize) {
        long position = data.getCurrentPosition();
        float x = PackedPosition.getX(position);
        float y = PackedPosition.getY(position);
        int width = PackedSize.getWidth(currentSize);
        int height = PackedSize.getHeight(currentSize);
        return x < 0.0F || x > width || y < 0.0F || y > height;
    }

    /**
     * Like {@link #isOutOfBounds(HandledData, long)}, but for touch pointers the bounds are
     * widened on every side by the given touch size.
     */
    public static final boolean isOutOfBoundsWithPadding(HandledData data, long currentSize, long requiredTouchSize) {
        if (!PointerKind.isSame(data.getCurrentPointerType(), PointerKind.Companion.getTouch())) {
            return isOutOfBounds(data, currentSize);
        }
        long position = data.getCurrentPosition();
        float x = PackedPosition.getX(position);
        float y = PackedPosition.getY(position);
        float minX = -FloatSize.getWidth(requiredTouchSize);
        float maxX = PackedSize.getWidth(currentSize) + FloatSize.getWidth(requiredTouchSize);
        float minY = -FloatSize.getHeight(requiredTouchSize);
        float maxY = PackedSize.getHeight(currentSize) + FloatSize.getHeight(requiredTouchSize);
        return x < minX || x > maxX || y < minY || y > maxY;
    }

    /**
     * Returns the offset from the previous to the current position, or the zero position when
     * {@code isStartHandle} is false and the data has a selection.
     */
    public static final long resolveOffset(HandledData data, boolean isStartHandle) {
        long previousPosition = data.getPreviousPosition();
        long calculatedOffset = PackedPosition.minus(data.getCurrentPosition(), previousPosition);
        return !isStartHandle && data.hasSelection() ? PackedPosition.Companion.getZero() : calculatedOffset;
    }

    public static final boolean isSelectionHandleVisible(HandledData data) {
        return !data.hasSelection() && !data.isReversed() && data.isPressed();
    }

    public static final boolean isStartHandleVisible(HandledData data) {
        return !data.isReversed() && data.isPressed();
    }

    public static final boolean isEndHandleVisible(HandledData data) {
        return !data.hasSelection() && data.isReversed() && !data.isPressed();
    }

    public static final boolean isHandleHidden(HandledData data) {
        return data.isReversed() && !data.isPressed();
    }

    public static final long getHandlePosition(HandledData data) {
        return resolveOffset(data, true);
    }

    public static final long getCursorOffset(HandledData data) {
        return resolveOffset(data, false);
    }

    /**
     * True if the offset, computed without regard to the selection, differs from the zero position.
     */
    public static final boolean hasCursorOffset(HandledData data) {
        return !PackedPosition.isEqual(resolveOffset(data, true), PackedPosition.Companion.getZero());
    }
}
