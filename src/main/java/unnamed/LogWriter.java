/*
 * A Writer that sends each line of text to Android's debug log under the tag given at
 * construction.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public class LogWriter extends Writer {

    public final String tag;

    public StringBuilder buffer = new StringBuilder(128);

    public LogWriter(String str) {
        this.tag = str;
    }

    public final void flushBuffer() {
        if (this.buffer.length() > 0) {
            Log.d(this.tag, this.buffer.toString());
            StringBuilder sb = this.buffer;
            sb.delete(0, sb.length());
        }
    }

    @Override
    public void write(char[] cArr, int i, int i2) {
        // Newline characters are never logged. Each one emits the buffered text as one entry, and
        // an empty line logs nothing because flushBuffer skips an empty buffer.
        for (int i3 = 0; i3 < i2; i3++) {
            char c = cArr[i + i3];
            if (c == '\n') {
                flushBuffer();
            } else {
                this.buffer.append(c);
            }
        }
    }

    @Override
    public void close() {
        flushBuffer();
    }

    @Override
    public void flush() {
        flushBuffer();
    }
}
