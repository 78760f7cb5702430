/*
 * Value holder describing one archive entry: its name, size, compression method, partial and
 * end-of-archive flags, and raw header bytes. isDirectory and isStored derive from the name and
 * the method. equals, hashCode and toString cover all six fields, with header bytes compared by
 * content. The fields are public and non-final, so any holder can change them.
 */
package unnamed;

import java.util.Arrays;

public final class ZipEntry
{
  public String name;
  public long size;
  public int compressionMethod;
  public boolean partial;
  public boolean endOfArchive;
  public byte[] headerBytes;
  
  public ZipEntry() {}
  
  public ZipEntry(String paramString, long paramLong, int paramInt, boolean paramBoolean1, boolean paramBoolean2, byte[] paramArrayOfByte)
  {
    this();
    this.name = paramString;
    this.size = paramLong;
    compressionMethod = paramInt;
    partial = paramBoolean1;
    endOfArchive = paramBoolean2;
    headerBytes = paramArrayOfByte;
  }
  
  /**
   * Takes the header bytes before the end-of-archive flag, while the constructor takes them last,
   * so this factory reorders its arguments.
   */
  public static ZipEntry create(String paramString, long paramLong, int paramInt, boolean paramBoolean1, byte[] paramArrayOfByte, boolean paramBoolean2)
  {
    return new ZipEntry(paramString, paramLong, paramInt, paramBoolean1, paramBoolean2, paramArrayOfByte);
  }
  
  public final boolean isDirectory()
  {
    boolean bool;
    // A null name gives false. A name such as "docs/" is a directory, while "docs" is not.
    if (getName() == null) {
      bool = false;
    } else {
      bool = getName().endsWith("/");
    }
    return bool;
  }
  
  public final boolean isStored()
  {
    boolean bool;
    // Method 0 is the ZIP code for stored, uncompressed data. Any other method value gives false.
    if (getCompressionMethod() == 0) {
      bool = true;
    } else {
      bool = false;
    }
    return bool;
  }
  
  public int getCompressionMethod()
  {
    return compressionMethod;
  }
  
  public byte[] getHeaderBytes()
  {
    // Returns the stored array itself, not a copy.
    return headerBytes;
  }
  
  public String getName()
  {
    return name;
  }
  
  public long getSize()
  {
    return size;
  }
  
  public boolean isEndOfArchive()
  {
    return endOfArchive;
  }
  
  public boolean isPartial()
  {
    return partial;
  }
  
  public boolean equals(Object paramObject)
  {
    if (paramObject == this) {
      return true;
    }
    if ((paramObject instanceof ZipEntry))
    {
      ZipEntry localZipEntry = (ZipEntry)paramObject;
      String str = name;
      // Names are compared null-safely. Header bytes are compared by content, so two distinct
      // arrays with the same bytes, or two nulls, count as equal.
      if ((str == null ? localZipEntry.getName() == null : str.equals(localZipEntry.getName())) && (size == localZipEntry.getSize()) && (compressionMethod == localZipEntry.getCompressionMethod()) && (partial == localZipEntry.isPartial()) && (endOfArchive == localZipEntry.isEndOfArchive()) && (Arrays.equals(headerBytes, localZipEntry.headerBytes))) {
        return true;
      }
    }
    return false;
  }
  
  public int hashCode()
  {
    String str = name;
    int i;
    if (str == null) {
      i = 0;
    } else {
      i = str.hashCode();
    }
    long l = size;
    // Starts from the name hash, or 0 for null, and folds in each field by multiplying by 1000003
    // and XORing. The long size is folded by XORing its high and low halves. Booleans map to 1231
    // and 1237, as Boolean.hashCode does. Because arrays are hashed by content, the result agrees
    // with equals.
    return (((((i ^ 0xF4243) * 1000003 ^ (int)(l ^ l >>> 32)) * 1000003 ^ compressionMethod) * 1000003 ^ (partial ? 1231 : 1237)) * 1000003 ^ (endOfArchive ? 1231 : 1237)) * 1000003 ^ Arrays.hashCode(headerBytes);
  }
  
  public String toString()
  {
    String str1 = name;
    long l = size;
    int i = compressionMethod;
    boolean bool1 = partial;
    boolean bool2 = endOfArchive;
    String str2 = Arrays.toString(headerBytes);
    // String.valueOf turns a null name or null header text into "null", so the length used for
    // sizing is 4 in that case.
    int j = String.valueOf(str1).length();
    int k = String.valueOf(str2).length();
    // The builder is sized as both variable lengths plus 126 for the labels and numbers.
    // StringBuilder grows if that falls short.
    return new StringBuilder(j + 126 + k).append("ZipEntry{name=").append(str1).append(", size=").append(l).append(", compressionMethod=").append(i).append(", isPartial=").append(bool1).append(", isEndOfArchive=").append(bool2).append(", headerBytes=").append(str2).append("}").toString();
  }
}
