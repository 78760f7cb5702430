/*
 * Immutable value holding a current position, a previous position and an item count. equals,
 * hashCode and toString are all based on those three ints.
 */
package unnamed;

public final class ScrollToSelectedChip extends BaseModel3 {
  public final int position;
  public final int oldPosition;
  public final int itemCount;

  public ScrollToSelectedChip(final int position, final int oldPosition, final int itemCount) {
    super(null);
    this.position = position;
    this.oldPosition = oldPosition;
    this.itemCount = itemCount;
  }

  public final int getItemCount() {
    return this.itemCount;
  }

  public final int getOldPosition() {
    return this.oldPosition;
  }

  public final int getPosition() {
    return this.position;
  }

  @Override
  public String toString() {
    return "ScrollToSelectedChip(position=" + this.position + ", oldPosition=" + this.oldPosition + ", itemCount=" + this.itemCount + ')';
  }

  @Override
  public int hashCode() {
    int result = this.position;
    // Computes ((position * 31) + oldPosition) * 31 + itemCount. For example, 2, 1 and 5 give (62
    // + 1) * 31 + 5 = 1958.
    result = (result * 31 + this.oldPosition) * 31 + this.itemCount;
    return result;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ScrollToSelectedChip)) {
      return false;
    } else {
      ScrollToSelectedChip chip = (ScrollToSelectedChip) other;
      if (this.position != chip.position) {
        return false;
      } else if (this.oldPosition != chip.oldPosition) {
        return false;
      } else {
        return this.itemCount == chip.itemCount;
      }
    }
  }
}
