package unnamed;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class OffsetDateTimeSerializer implements KSerializer<OffsetDateTime> {
    /**
     * Z writes offsets like +0300 with no colon, and parsing expects the same form; fractional
     * seconds are neither written nor accepted.
     */
    public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    public static final OffsetDateTimeSerializer INSTANCE = new OffsetDateTimeSerializer();

    @Override
    public OffsetDateTime deserialize(Decoder decoder) {
        Intrinsics.f(decoder, "decoder");
        // Throws DateTimeParseException when the decoded text does not match FORMATTER.
        OffsetDateTime offsetDateTime = OffsetDateTime.parse(decoder.decodeString(), FORMATTER);
        Intrinsics.e(offsetDateTime, "parse(string, format)");
        return offsetDateTime;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return j47.a("OffsetDateTimeSerializer", mj5.i.a);
    }

    @Override
    public void serialize(Encoder encoder, OffsetDateTime value) {
        Intrinsics.f(encoder, "encoder");
        Intrinsics.f(value, "value");
        // Any nanoseconds in value are dropped on output.
        String format = FORMATTER.format(value);
        Intrinsics.e(format, "string");
        encoder.encodeString(format);
    }
}
