package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.IOException;

/** Reads and writes {@code lb3} values through a reader and a writer. */
public final class ProtoFileIo {

  /** Parses an {@code lb3} from the data supplied by {@code objectReader}. */
  public static lb3 parseFrom(ob3 objectReader)
      throws InvalidProtocolBufferException, CharConversionException, FileNotFoundException {
    // Errors from the reader or from lb3.e pass straight to the caller; none are caught.
    return lb3.e(objectReader.b());
  }

  /** Writes {@code value} to {@code objectWriter}. */
  public static void writeTo(lb3 value, pb3 objectWriter)
      throws IOException {
    // Any IOException from the writer passes straight to the caller.
    objectWriter.b(value.f());
  }
}
