package unnamed;

public final class ParagraphInfo {
   public final m35 paragraph;
   public final int startIndex;
   public final int endIndex;
   public int startLineIndex;
   public int endLineIndex;
   public float top;
   public float bottom;

   public ParagraphInfo(m35 paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
      d53.f(paragraph, "paragraph");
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

   public final int getLineCount() {
      return this.endIndex - this.startIndex;
   }

   public final m35 getParagraph() {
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
      return index + this.startIndex;
   }

   public final int toGlobalLineIndex(int index) {
      return index + this.startLineIndex;
   }

   public final float toGlobalY(float y) {
      return y + this.top;
   }

   public final long toGlobalOffset(long localOffset) {
      return go4.a(PackedPosition.getX(localOffset), PackedPosition.getY(localOffset) - this.top);
   }

   public final long toGlobalTextRange(long localTextRange) {
      return c28.b(this.toGlobalIndex(b28.n(localTextRange)), this.toGlobalIndex(b28.i(localTextRange)));
   }

   public final int toLocalIndex(int globalIndex) {
      return MathUtils2.clamp(globalIndex, this.startIndex, this.endIndex) - this.startIndex;
   }

   public final int toLocalLineIndex(int globalLineIndex) {
      return globalLineIndex - this.startLineIndex;
   }

   public final float toLocalY(float globalY) {
      return globalY - this.top;
   }

   public final LayoutDirection2 offsetRect(LayoutDirection2 target) {
      d53.f(target, "<this>");
      target.translate(go4.a(0.0F, this.top));
      return target;
   }

   public final Rect2 offsetPath(Rect2 target) {
      d53.f(target, "<this>");
      return target.translateBy(go4.a(0.0F, this.top));
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ParagraphInfo)) {
         return false;
      } else {
         ParagraphInfo that = (ParagraphInfo)other;
         if(!d53.b(this.paragraph, that.paragraph)) {
            return false;
         } else if(this.startIndex != that.startIndex) {
            return false;
         } else if(this.endIndex != that.endIndex) {
            return false;
         } else if(this.startLineIndex != that.startLineIndex) {
            return false;
         } else if(this.endLineIndex != that.endLineIndex) {
            return false;
         } else if(!d53.b(this.top, that.top)) {
            return false;
         } else {
            return d53.b(this.bottom, that.bottom);
         }
      }
   }

   @Override
   public int hashCode() {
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
