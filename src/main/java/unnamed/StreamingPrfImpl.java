/*
 * Adapts a StreamingPrf to Tink's fixed-length Prf: compute checks its arguments, opens the PRF
 * output stream for the input, and reads exactly outputLength bytes from it.
 */
package unnamed;

import com.google.crypto.tink.prf.Prf;
import com.google.crypto.tink.subtle.prf.StreamingPrf;
import com.google.errorprone.annotations.Immutable;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

@Immutable
public class StreamingPrfImpl implements Prf {
    public final StreamingPrf streamingPrf;

    public StreamingPrfImpl(StreamingPrf streamingPrf) {
        this.streamingPrf = streamingPrf;
    }

    public static byte[] readFully(InputStream stream, int numBytes) throws GeneralSecurityException {
        try {
            byte[] output = new byte[numBytes];
            int numRead = 0;
            while (numRead < numBytes) {
                // A single read may return fewer bytes than asked, so reading resumes at numRead;
                // for example, for 32 bytes, reads of 20 and then 12 fill offsets 0 and 20.
                int read = stream.read(output, numRead, numBytes - numRead);
                // A result of -1 at end of stream, or 0, means no progress, so the loop stops with
                // an error instead of spinning or returning a short array.
                if (read <= 0) {
                    throw new GeneralSecurityException(
                            "Provided StreamingPrf terminated before providing requested number of bytes.");
                }
                numRead += read;
            }
            return output;
        } catch (IOException e) {
            // I/O failures are rethrown as GeneralSecurityException, the only checked exception
            // that compute declares.
            throw new GeneralSecurityException(e);
        }
    }

    @Override
    public byte[] compute(byte[] input, int outputLength) throws GeneralSecurityException {
        if (input == null) {
            throw new GeneralSecurityException("Invalid input provided.");
        }
        if (outputLength <= 0) {
            throw new GeneralSecurityException("Invalid outputLength specified.");
        }
        InputStream stream = streamingPrf.computePrf(input);
        return readFully(stream, outputLength);
    }

    public static StreamingPrfImpl create(StreamingPrf streamingPrf) {

        return new StreamingPrfImpl(streamingPrf);
    }
}
