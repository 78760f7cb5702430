/*
 * Presents a sequence of files as one InputStream, read in the order the enumeration yields them.
 * currentStream holds the open file, and openNext closes it and opens the next one. It leaves
 * currentStream null once the enumeration is exhausted, which every read treats as end of stream.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;

public final class ConcatenatedFileStream extends InputStream {
  public final Enumeration<File> files;
  public InputStream currentStream;

  public ConcatenatedFileStream(Enumeration<File> files) throws IOException {
    this.files = files;
    this.openNext();
  }

  public final void openNext() throws IOException {
    if (currentStream != null) {
      currentStream.close();
    }

    currentStream = files.hasMoreElements() ? new FileInputStream(files.nextElement()) : null;
  }

  @Override
  public final void close() throws IOException {
    super.close();
    if (currentStream != null) {
      currentStream.close();
      currentStream = null;
    }
  }

  @Override
  public final int read() throws IOException {
    // Skips empty files: for file A (empty) followed by file B holding x, A returns -1, openNext
    // opens B, and x is returned.
    while (currentStream != null) {
      int result = currentStream.read();
      if (result != -1) {
        return result;
      }
      openNext();
    }
    return -1;
  }

  @Override
  public final int read(byte[] b, int off, int len) throws IOException {
    if (currentStream == null) {
      return -1;
    }
    Objects.requireNonNull(b);
    if (off < 0 || len < 0 || len > b.length - off) {
      throw new IndexOutOfBoundsException();
    } else if (len == 0) {
      return 0;
    }

    do {
      int result = currentStream.read(b, off, len);
      // A bulk read returns bytes from a single file only, so a call near a file boundary may
      // return fewer than len bytes.
      if (result > 0) {
        return result;
      }
      openNext();
    } while (currentStream != null);
    return -1;
  }
}
