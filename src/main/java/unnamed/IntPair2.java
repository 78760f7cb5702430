/*
 * Row and column pair with value equality, usable as a hash key.
 */
package unnamed;

public final class IntPair2 {
  public final int row;
  public final int column;

  public IntPair2(int row, int column) {
    this.row = row;
    this.column = column;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof IntPair2) {
      IntPair2 other = (IntPair2) o;
      return row == other.row && column == other.column;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Row shifted into the high 16 bits, XOR column: (1, 2) gives 65538.
    return (row << 16) ^ column;
  }
}
