/*
 * Declares a byte source that is both an okio Source and a NIO ReadableByteChannel. Besides
 * readByte, readInt and readShort, its signatures take or return okio Buffer, ByteString, Options,
 * Sink and Charset values, plus an InputStream and raw byte arrays. The interface has no
 * implementation of its own. Only readShort and four other methods declare EOFException.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.ByteString;
import okio.Options;
import okio.Sink;
import okio.Source;

public abstract interface BufferedSource
  extends Source, ReadableByteChannel
{
  public abstract String C0()
    throws EOFException;
  
  public abstract ByteString E(long paramLong);
  
  public abstract byte[] G0(long paramLong);
  
  public abstract boolean L0(long paramLong, ByteString paramByteString);
  
  public abstract long P0(ByteString paramByteString);
  
  public abstract byte[] Q();
  
  public abstract boolean R();
  
  public abstract int S0(Options paramOptions);
  
  public abstract void W0(long paramLong);
  
  public abstract long Z()
    throws EOFException;
  
  public abstract long Z0()
    throws EOFException;
  
  public abstract InputStream a1();
  
  public abstract String b0(long paramLong)
    throws EOFException;
  
  public abstract long k0(Sink paramSink);
  
  public abstract Buffer l();
  
  public abstract String o0(Charset paramCharset);
  
  public abstract long r0(ByteString paramByteString);
  
  /**
   * readByte and readInt declare no checked exception, so any implementation that runs out of
   * input must signal it with an unchecked exception.
   */
  public abstract byte readByte();
  
  public abstract int readInt();
  
  public abstract short readShort()
    throws EOFException;
  
  public abstract ByteString v0();
  
  public abstract void x0(long paramLong);
  
  public abstract boolean z0(long paramLong);
}
