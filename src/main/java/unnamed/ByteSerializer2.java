package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class ByteSerializer2 {
    public static final ValueStreamWriter MAPPER;

    public abstract Codec getCodec();

    /**
     * Serializes the value to a byte array.
     */
    public static byte[] serialize(Object value) {
        ValueStreamWriter mapper = MAPPER;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            mapper.writeTo(value, bytes);
        } catch (IOException e) {
            // Ignored; the bytes written so far are returned.
        }

        return bytes.toByteArray();
    }

    static {
        ValueStreamWriterBuilder builder = new ValueStreamWriterBuilder();
        EventEncoderConfig.INSTANCE.configure(builder);
        MAPPER = builder.build();
    }
}
