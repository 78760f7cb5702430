package unnamed;

import com.google.crypto.tink.CleartextKeysetHandle;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.KeysetReader;
import com.google.crypto.tink.KeysetWriter;
import java.security.GeneralSecurityException;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.IOException;

/** Reads and writes {@code lb3} values through a reader and a writer. */
public final class ProtoFileIo {

  /** Parses an {@code lb3} from the data supplied by {@code objectReader}. */
  public static KeysetHandle parseFrom(KeysetReader objectReader)
      throws GeneralSecurityException, IOException {
    // Errors from the reader or from CleartextKeysetHandle.fromKeyset pass straight to the caller; none are caught.
    return CleartextKeysetHandle.fromKeyset(objectReader.read());
  }

  /** Writes {@code value} to {@code objectWriter}. */
  public static void writeTo(KeysetHandle value, KeysetWriter objectWriter)
      throws IOException {
    // Any IOException from the writer passes straight to the caller.
    objectWriter.write(CleartextKeysetHandle.getKeyset(value));
  }
}
