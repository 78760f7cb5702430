/*
 * Geometry helpers over Rect2 and packed positions. toRect takes a node's bounds and maps two
 * opposite corners into root coordinates to build a new rectangle. containsInclusive tests a
 * packed offset against a rectangle's four edges.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RectUtilsKt {
  public static final Rect2 toRect(NodeCoordinates $this$toRect) {
    Intrinsics.checkNotNullParameter($this$toRect, "<this>");
    Rect2 rect = CoordinatesBounds.boundsOf($this$toRect);
    // Only the top-left and bottom-right corners are mapped. If the transform to root rotates the
    // node, the result is built from just those two points.
    long topLeft = $this$toRect.toRoot(rect.getTopLeft());
    long bottomRight = $this$toRect.toRoot(rect.getBottomRight());
    return PackedRectKt.fromCorners(topLeft, bottomRight);
  }

  // Like contains, but points on the right and bottom edges count as inside.
  public static final boolean containsInclusive(Rect2 $this$containsInclusive, long offset) {
    Intrinsics.checkNotNullParameter($this$containsInclusive, "$this$containsInclusive");
    float left = $this$containsInclusive.getLeft();
    float right = $this$containsInclusive.getRight();
    float x = PackedPosition.getX(offset);
    // A NaN coordinate fails both comparisons, so the method returns false for it. y is read only
    // once x lies within left to right.
    if (left <= x && x <= right) {
      float top = $this$containsInclusive.getTop();
      float bottom = $this$containsInclusive.getBottom();
      float y = PackedPosition.getY(offset);
      if (top <= y && y <= bottom) {
        return true;
      }
    }
    return false;
  }
}
