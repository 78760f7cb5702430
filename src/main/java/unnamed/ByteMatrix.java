/*
 * Holds a fixed-size grid of bytes stored row by row, so cells[y][x] is column x of row y. get and
 * both set overloads take x first and then y. The boolean set stores 1 or 0. toString prints cells
 * equal to 0 or 1 as " 0" or " 1", prints any other value as two spaces, and writes one text line
 * per row.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ByteMatrix
{
  public final byte[][] cells;
  public final int width;
  public final int height;
  
  public ByteMatrix(int paramInt1, int paramInt2)
  {
    // Dimensions {height, width} give height rows of width bytes each, the same shape as new
    // byte[height][width], with every cell starting at zero.
    byte[][] arrayOfByte = (byte[][])Array.newInstance(Byte.TYPE, new int[] { paramInt2, paramInt1 });
    cells = arrayOfByte;
    width = paramInt1;
    height = paramInt2;
  }
  
  public void clear(byte paramByte)
  {
    int i = 0;
    while (i < height)
    {
      int j = 0;
      while (j < width)
      {
        cells[i][j] = paramByte;
        j += 1;
      }
      i += 1;
    }
  }
  
  public byte get(int paramInt1, int paramInt2)
  {
    return cells[paramInt2][paramInt1];
  }
  
  public byte[][] getArray()
  {
    // Returns the backing array itself, so writes through it change this matrix.
    return cells;
  }
  
  public int getHeight()
  {
    return height;
  }
  
  public int getWidth()
  {
    return width;
  }
  
  public void set(int paramInt1, int paramInt2, int paramInt3)
  {
    // Only the low eight bits are kept, e.g. 257 is stored as 1 and 255 as -1.
    cells[paramInt2][paramInt1] = ((byte)paramInt3);
  }
  
  public void set(int paramInt1, int paramInt2, boolean paramBoolean)
  {
    byte[] arrayOfByte = cells[paramInt2];
    int i;
    if (paramBoolean) {
      i = 1;
    } else {
      i = 0;
    }
    arrayOfByte[paramInt1] = ((byte)i);
  }
  
  public String toString()
  {
    // Reserves two characters per cell plus two, e.g. 3 wide by 2 high gives 14. The newline added
    // per row is not counted, so the builder may need to grow.
    StringBuilder localStringBuilder = new StringBuilder(width * 2 * height + 2);
    int i = 0;
    while (i < height)
    {
      int j = 0;
      while (j < width)
      {
        byte b = cells[i][j];
        if (b != 0) {
          if (b != 1) {
            localStringBuilder.append("  ");
          } else {
            localStringBuilder.append(" 1");
          }
        } else {
          localStringBuilder.append(" 0");
        }
        j += 1;
      }
      localStringBuilder.append('\n');
      i += 1;
    }
    return localStringBuilder.toString();
  }
}
