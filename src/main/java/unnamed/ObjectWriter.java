/*
 * Serializes an object to an OutputStream using two class-keyed encoder maps and a fallback
 * encoder. Each writeTo call builds a fresh EncodingContext from the stream and the three encoder
 * settings, so no encoding state carries over between calls. The maps are held by reference.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import kotlinx.serialization.encoding.Encoder;

public final class ObjectWriter {
    public final Map<Class<?>, Encoder<?>> valueEncoders;
    public final Map<Class<?>, TypeEncoder<?>> typeEncoders;
    public final Encoder<Object> fallbackEncoder;

    public final void writeTo(Object obj, OutputStream output) throws IOException {
        new EncodingContext(output, this.valueEncoders, this.typeEncoders, this.fallbackEncoder).encode(obj);
    }

    public ObjectWriter(Map<Class<?>, Encoder<?>> map, Map<Class<?>, TypeEncoder<?>> typeEncoders, Encoder<Object> fallbackEncoder) {
        this.valueEncoders = map;
        this.typeEncoders = typeEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
