/*
 * Builds one protobuf encoder when the class loads, configured by EventEncoderConfig, and shares
 * it across all calls to serialize. An IOException during encoding is swallowed, so a partial byte
 * array can come back.
 */
package unnamed;

import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class ByteSerializer2 {
    public static final ProtobufEncoder MAPPER;

    public abstract MessagingClientEventExtension getCodec();

    /**
     * Serializes the value to a byte array.
     */
    public static byte[] serialize(Object value) {
        ProtobufEncoder mapper = MAPPER;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            mapper.encode(value, bytes);
        } catch (IOException e) {
            // Ignored; the bytes written so far are returned.
        }

        return bytes.toByteArray();
    }

    static {
        ProtobufEncoder.Builder builder = new ProtobufEncoder.Builder();
        // Configuration has to happen before build(), because the built encoder only knows what
        // the builder held at that point.
        EventEncoderConfig.INSTANCE.configure(builder);
        MAPPER = builder.build();
    }
}
