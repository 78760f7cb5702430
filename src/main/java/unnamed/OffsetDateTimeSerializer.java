/*
 * kotlinx.serialization serializer that writes an OffsetDateTime as a single string and reads it
 * back with one shared pattern. Serialization formats the value, and deserialization parses the
 * decoded string with the same formatter, so both sides must follow that pattern.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class OffsetDateTimeSerializer implements KSerializer<OffsetDateTime> {
    /**
     * Uses seconds precision with a Z offset, which prints as hours and minutes with no colon,
     * such as +0300. Fractional seconds are dropped on write, and input in any other form makes
     * parse throw DateTimeParseException.
     */
    public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    public static final OffsetDateTimeSerializer INSTANCE = new OffsetDateTimeSerializer();

    @Override
    public OffsetDateTime deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        OffsetDateTime offsetDateTime = OffsetDateTime.parse(decoder.decodeString(), FORMATTER);
        Intrinsics.checkNotNullExpressionValue(offsetDateTime, "parse(string, format)");
        return offsetDateTime;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Declares a primitive string kind, so formats encode the value as a plain string; a new
        // descriptor is built on each call.
        return SerialDescriptorsKt.PrimitiveSerialDescriptor("OffsetDateTimeSerializer", PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public void serialize(Encoder encoder, OffsetDateTime value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        String format = FORMATTER.format(value);
        Intrinsics.checkNotNullExpressionValue(format, "string");
        encoder.encodeString(format);
    }
}
