/*
 * Holds editable text in a char array with an unused gap between gapStart and gapEnd, so an edit
 * copies only the characters between the old and new gap positions. Logical indices skip the gap,
 * and charAt, appendTo and length all read around it. replace grows the array if needed, moves the
 * gap over the replaced range so those characters fall inside it, then writes the new text at
 * gapStart.
 */
package unnamed;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provides methods for operating on text in the gap buffer data
 * structure.
 */
public final class GapBuffer {

  /**
   * Always equals buffer.length; the constructor and ensureCapacity set both together.
   */
  public int capacity;
  public char[] buffer;
  /**
   * Buffer indices: characters in [gapStart, gapEnd) are not part of the text.
   */
  public int gapStart;
  public int gapEnd;

  public GapBuffer(char[] initBuffer, int gapStart, int gapEnd) {
    Intrinsics.checkNotNullParameter(initBuffer, "initBuffer");
    this.capacity = initBuffer.length;
    this.buffer = initBuffer;
    this.gapStart = gapStart;
    this.gapEnd = gapEnd;
  }

  public final void appendTo(StringBuilder builder) {
    Intrinsics.checkNotNullParameter(builder, "builder");
    builder.append(buffer, 0, gapStart);
    builder.append(buffer, gapEnd, capacity - gapEnd);
  }

  public final int gapLength() {
    return gapEnd - gapStart;
  }

  public final int length() {
    return capacity - gapLength();
  }

  /**
   * start and end are logical indices of the range to drop; afterwards gapStart equals start and
   * the gap also covers that range. Example: gap [10,15) and range [2,5) move chars 5..9 to
   * 10..14, leaving gap [2,10).
   */
  public final void moveGap(int start, int end) {
    if (start < gapStart && end <= gapStart) {
      int offset = gapStart - end;
      ArraysKt.copyInto(buffer, buffer, gapEnd - offset, end, gapStart);
      gapStart = start;
      gapEnd -= offset;
    } else if (start < gapStart && end >= gapStart) {
      // The range straddles the gap, so nothing is copied; end plus the gap length is the buffer
      // index of end.
      gapEnd = end + gapLength();
      gapStart = start;
    } else {
      // Range at or after the gap. Example: gap [2,5) and range [4,6) copy buffer 5..6 to 2..3 and
      // give gap [4,9).
      int oldGapStart = gapStart;
      int oldGapEnd = gapEnd;
      int copyOffset = start + gapLength();
      int newGapEnd = end + gapLength();
      ArraysKt.copyInto(buffer, buffer, oldGapStart, oldGapEnd, copyOffset);
      gapStart += copyOffset - oldGapEnd;
      gapEnd = newGapEnd;
    }
  }

  public final char charAt(int index) {
    if (index < gapStart) {
      return buffer[index];
    } else {
      return buffer[gapEnd + (index - gapStart)];
    }
  }

  /**
   * length is the gap size needed. Capacity doubles until it gains at least the shortfall; for
   * example, capacity 8 with gap 2 and length 5 lacks 3 and grows to 16. The text after the gap
   * moves to the end of the new array.
   */
  public final void ensureCapacity(int length) {
    if (length <= gapLength()) {
      return;
    }
    int requiredExtra = length - gapLength();
    int newCapacity = capacity;
    do {
      newCapacity *= 2;
    } while (newCapacity - capacity < requiredExtra);
    char[] newBuffer = new char[newCapacity];
    ArraysKt.copyInto(buffer, newBuffer, 0, 0, gapStart);
    int tailLength = capacity - gapEnd;
    int newGapEnd = newCapacity - tailLength;
    ArraysKt.copyInto(buffer, newBuffer, newGapEnd, gapEnd, gapEnd + tailLength);
    buffer = newBuffer;
    capacity = newCapacity;
    gapEnd = newGapEnd;
  }

  public final void replace(int start, int end, String text) {
    Intrinsics.checkNotNullParameter(text, "text");
    int newLength = text.length();
    int oldLength = end - start;
    int requiredExtra = newLength - oldLength;
    // Growth must run before moveGap because it relocates gapEnd; after the move the gap has its
    // old length plus the replaced range, enough for the new text.
    ensureCapacity(requiredExtra);
    moveGap(start, end);
    text.getChars(0, text.length(), buffer, gapStart);
    gapStart += text.length();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    appendTo(builder);
    String string = builder.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply { append(this) }.toString()");
    return string;
  }
}
