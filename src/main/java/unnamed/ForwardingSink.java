/*
 * Okio Sink that passes writes, flushes, closes and timeout queries straight to a wrapped sink, so
 * a subclass overrides only the calls it needs to intercept.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import kotlin.jvm.internal.Intrinsics;
import okio.Sink;
import okio.Timeout;

public abstract class ForwardingSink implements Sink {
   public final Sink delegate;

   public ForwardingSink(final Sink delegate) {
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      this.delegate = delegate;
   }

   @Override
   public void write(final Buffer source, long byteCount) throws IOException {
      Intrinsics.checkNotNullParameter(source, "source");
      delegate.write(source, byteCount);
   }

   @Override
   public void close() throws IOException {
      delegate.close();
   }

   @Override
   public void flush() throws IOException {
      delegate.flush();
   }

   @Override
   public Timeout timeout() {
      return delegate.timeout();
   }

   @Override
   public String toString() {
      String className = this.getClass().getSimpleName();
      // Prints the runtime subclass name around the delegate; for example, a subclass named
      // Counting that wraps sink S gives "Counting(" + S + ")".
      return className + "(" + delegate + ")";
   }
}
