/*
 * Mutable value holder describing a point in a file extraction: status, path, byte offset,
 * remaining bytes and previous chunk. Equality, hashing and toString each cover all five fields,
 * and the path is handled null-safely.
 */
package unnamed;

public final class SliceCheckpoint {
  public int fileExtractionStatus;
  public String filePath;
  public long fileOffset;
  public long remainingBytes;
  public int previousChunk;

  /**
   * Leaves the defaults: 0 for the ints and longs, and null for the path.
   */
  public SliceCheckpoint() {}

  public SliceCheckpoint(
      int fileExtractionStatus,
      String filePath,
      long fileOffset,
      long remainingBytes,
      int previousChunk) {
    this();
    this.fileExtractionStatus = fileExtractionStatus;
    this.filePath = filePath;
    this.fileOffset = fileOffset;
    this.remainingBytes = remainingBytes;
    this.previousChunk = previousChunk;
  }

  public int getFileExtractionStatus() {
    return fileExtractionStatus;
  }

  public String getFilePath() {
    return filePath;
  }

  public long getFileOffset() {
    return fileOffset;
  }

  public long getRemainingBytes() {
    return remainingBytes;
  }

  public int getPreviousChunk() {
    return previousChunk;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SliceCheckpoint) {
      SliceCheckpoint other = (SliceCheckpoint) o;
      if (fileExtractionStatus == other.getFileExtractionStatus()) {
        String filePath = this.filePath;
        // A null path equals only another null path.
        if ((filePath == null ? other.getFilePath() == null : filePath.equals(other.getFilePath()))
            && fileOffset == other.getFileOffset()
            && remainingBytes == other.getRemainingBytes()
            && previousChunk == other.getPreviousChunk()) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step XORs in one field and multiplies by 1000003; a null path contributes 0.
    int h = (fileExtractionStatus ^ 0xf4243) * 1000003;
    String filePath = this.filePath;
    int pathHash = filePath == null ? 0 : filePath.hashCode();
    long fileOffset = this.fileOffset;
    long remainingBytes = this.remainingBytes;
    // Long fields fold their high 32 bits into the low ones, so an offset of 2^32 + 5 gives 1 ^ 5
    // = 4. The two folds are written in different orders, but XOR gives the same result either
    // way.
    return (((h ^ pathHash) * 1000003 ^ (int) (fileOffset ^ fileOffset >>> 32)) * 1000003
            ^ (int) (remainingBytes >>> 32 ^ remainingBytes)) * 1000003
        ^ previousChunk;
  }

  @Override
  public String toString() {
    int fileExtractionStatus = this.fileExtractionStatus;
    String filePath = this.filePath;
    long fileOffset = this.fileOffset;
    long remainingBytes = this.remainingBytes;
    int previousChunk = this.previousChunk;
    // String.valueOf turns a null path into "null", so the length is 4 in that case. The capacity
    // is only an initial size, and the builder grows as needed.
    int length = String.valueOf(filePath).length();
    return new StringBuilder(length + 157).append("SliceCheckpoint{fileExtractionStatus=").append(fileExtractionStatus)
        .append(", filePath=").append(filePath).append(", fileOffset=").append(fileOffset).append(", remainingBytes=").append(remainingBytes)
        .append(", previousChunk=").append(previousChunk).append("}").toString();
  }
}
