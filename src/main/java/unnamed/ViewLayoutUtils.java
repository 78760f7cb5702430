/*
 * Small Compose and View helpers: placing an Android View at a LayoutNode's position in root,
 * negating numbers, and choosing a ComposeJava value by type.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.LayoutNode;

import kotlin.math.MathKt;

public final class ViewLayoutUtils {
   public static final void layout(View view, LayoutNode node) {
      long packedValue = LayoutCoordinatesKt.positionInRoot(node.getCoordinates());
      // Rounds the node's root position to whole pixels for the top-left corner and keeps the
      // measured size. For example, position (10.4, 20.6) with a measured size of 100×50 lays out
      // at 10, 21, 110, 71.
      view.layout(MathKt.roundToInt(PackedPosition.getX(packedValue)), MathKt.roundToInt(PackedPosition.getY(packedValue)), view.getMeasuredWidth() + MathKt.roundToInt(PackedPosition.getX(packedValue)), view.getMeasuredHeight() + MathKt.roundToInt(PackedPosition.getY(packedValue)));
   }

   public static final float toNegativeFloat(int value) {
      return (float)value * -1.0F;
   }

   public static final float negateFloat(float value) {
      return -1.0F * value;
   }

   public static final int getSpacingOf(int type) {
      // Type 0 picks dragSource; any other value picks flingSource.
      return type == 0 ? ComposeJava.dragSource() : ComposeJava.flingSource();
   }
}
