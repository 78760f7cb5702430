/*
 * Builds a named Transport for payload type T, which the given Mapper turns into bytes under the
 * given Encoding.
 */
package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;

public interface EventTransportFactory {
    <T> Transport<T> newTransport(
            String name,
            Class<T> payloadType,
            Encoding encoding,
            Mapper<T, byte[]> transformer);
}
