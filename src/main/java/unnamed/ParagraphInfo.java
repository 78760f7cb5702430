/*
 * Describes where one Paragraph sits inside a larger multi-paragraph text: its character range,
 * its line range and its vertical span. The toGlobal and toLocal methods convert between positions
 * inside the paragraph and positions in the whole text by adding or subtracting startIndex,
 * startLineIndex or top. The Path and Rect2 helpers shift shapes down by top. equals, hashCode and
 * toString cover all seven fields.
 */
package unnamed;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.text.Paragraph;
import androidx.compose.ui.text.TextRangeKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ParagraphInfo {
   public final Paragraph paragraph;
   /**
    * Character range of this paragraph within the whole text; toLocalIndex uses both ends as its
    * clamp bounds.
    */
   public final int startIndex;
   public final int endIndex;
   /**
    * Line range within the whole text; unlike the character range, these fields are mutable.
    */
   public int startLineIndex;
   public int endLineIndex;
   /**
    * Vertical position of the paragraph's top and bottom in whole-text coordinates. top is the
    * shift used by every y conversion.
    */
   public float top;
   public float bottom;

   public ParagraphInfo(Paragraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
      Intrinsics.checkNotNullParameter(paragraph, "paragraph");
      this.paragraph = paragraph;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.startLineIndex = startLineIndex;
      this.endLineIndex = endLineIndex;
      this.top = top;
      this.bottom = bottom;
   }

   public final float getBottom() {
      return this.bottom;
   }

   public final int getEndIndex() {
      return this.endIndex;
   }

   public final int getEndLineIndex() {
      return this.endLineIndex;
   }

   /**
    * Treats endLineIndex as exclusive: a startLineIndex of 3 and an endLineIndex of 7 give 4
    * lines.
    */
   public final int getLineCount() {
      return this.endLineIndex - this.startLineIndex;
   }

   public final Paragraph getParagraph() {
      return this.paragraph;
   }

   public final int getStartIndex() {
      return this.startIndex;
   }

   public final int getStartLineIndex() {
      return this.startLineIndex;
   }

   public final float getTop() {
      return this.top;
   }

   public final int toGlobalIndex(int index) {
      // Local-to-global offset: with startIndex 10, local index 5 becomes 15. No clamping is
      // applied.
      return index + this.startIndex;
   }

   public final int toGlobalLineIndex(int index) {
      return index + this.startLineIndex;
   }

   public final float toGlobalY(float y) {
      return y + this.top;
   }

   public final long toGlobalOffset(long localOffset) {
      // Only y is shifted by top, and x is kept: a local (4, 2) with top 30 becomes (4, 32).
      return OffsetKt.Offset(PackedPosition.getX(localOffset), PackedPosition.getY(localOffset) + this.top);
   }

   public final long toGlobalTextRange(long localTextRange) {
      // Unpacks both ends of the range, shifts each by startIndex and packs them into a new
      // TextRange. With startIndex 10, the range 2..6 becomes 12..16.
      return TextRangeKt.TextRange(this.toGlobalIndex(StyleValues.rangeStart(localTextRange)), this.toGlobalIndex(StyleValues.rangeEnd(localTextRange)));
   }

   public final int toLocalIndex(int globalIndex) {
      // Clamps before subtracting, so out-of-range input lands on the paragraph's edges. With
      // startIndex 10 and endIndex 20, global 25 gives 10 and global 3 gives 0.
      return RangesKt.coerceIn(globalIndex, this.startIndex, this.endIndex) - this.startIndex;
   }

   public final int toLocalLineIndex(int globalLineIndex) {
      // Unlike toLocalIndex, this does not clamp, so a line before this paragraph yields a
      // negative index.
      return globalLineIndex - this.startLineIndex;
   }

   public final float toLocalY(float globalY) {
      return globalY - this.top;
   }

   public final Path offsetRect(Path target) {
      Intrinsics.checkNotNullParameter(target, "<this>");
      // Passes the Path to StyleValues.translate with offset (0, top), ignores any return value
      // and hands back the same Path object.
      StyleValues.translate(target, OffsetKt.Offset(0.0F, this.top));
      return target;
   }

   public final Rect2 offsetPath(Rect2 target) {
      Intrinsics.checkNotNullParameter(target, "<this>");
      // Unlike offsetRect, this returns whatever translateBy produces rather than the argument.
      return target.translateBy(OffsetKt.Offset(0.0F, this.top));
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ParagraphInfo)) {
         return false;
      } else {
         ParagraphInfo that = (ParagraphInfo)other;
         if(!Intrinsics.areEqual(this.paragraph, that.paragraph)) {
            return false;
         } else if(this.startIndex != that.startIndex) {
            return false;
         } else if(this.endIndex != that.endIndex) {
            return false;
         } else if(this.startLineIndex != that.startLineIndex) {
            return false;
         } else if(this.endLineIndex != that.endLineIndex) {
            return false;
         } else if(Float.compare(this.top, that.top) != 0) {
            return false;
         } else {
            return Float.compare(this.bottom, that.bottom) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the same seven fields that equals compares, multiplying by 31 at each step.
      int result = this.paragraph.hashCode();
      result = result * 31 + this.startIndex;
      result = result * 31 + this.endIndex;
      result = result * 31 + this.startLineIndex;
      result = result * 31 + this.endLineIndex;
      result = result * 31 + Float.floatToIntBits(this.top);
      return result * 31 + Float.floatToIntBits(this.bottom);
   }

   @Override
   public String toString() {
      return "ParagraphInfo(paragraph=" + this.paragraph + ", startIndex=" + this.startIndex + ", " +
              "endIndex=" + this.endIndex + ", startLineIndex=" + this.startLineIndex + ", endLineIndex=" +
              "" + this.endLineIndex + ", top=" + this.top + ", bottom=" + this.bottom + ")";
   }
}
