/*
 * Builds Rect2 instances from packed long positions and sizes.
 */
package unnamed;

public final class PackedRectKt {

    public static final Rect2 fromCorners(long topLeft, long bottomRight) {
        return new Rect2(PackedPosition.getX(topLeft), PackedPosition.getY(topLeft), PackedPosition.getX(bottomRight), PackedPosition.getY(bottomRight));
    }

    public static final Rect2 fromOffsetAndSize(long topLeft, long size) {
        // Right and bottom add width and height to the top-left, for example (10,20) with size
        // 30x40 gives Rect2(10,20,40,60).
        return new Rect2(PackedPosition.getX(topLeft), PackedPosition.getY(topLeft), PackedPosition.getX(topLeft) + Size2.getWidth(size), PackedPosition.getY(topLeft) + Size2.getHeight(size));
    }

}
