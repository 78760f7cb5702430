/*
 * kotlinx.serialization serializer that stores an OffsetDateTime as a string. Decoding first tries
 * the pattern with offset letter Z, which prints offsets like +0300. If that parse throws, it
 * parses again with the xxx pattern, which prints offsets like +03:00. Encoding tries the two
 * formatters in the same order. A Kotlin Result failure records the first attempt's error and
 * selects the fallback.
 */
package unnamed;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import kotlin.Result;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class OffsetDateTimeSerializer3 implements KSerializer<OffsetDateTime> {
    public static final OffsetDateTimeSerializer3 INSTANCE = new OffsetDateTimeSerializer3();

    public static final DateTimeFormatter offsetFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    public static final DateTimeFormatter isoOffsetFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");

    @Override
    public OffsetDateTime deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        String string = decoder.decodeString();
        Object parseResult;
        try {
            parseResult = OffsetDateTime.parse(string, offsetFormatter);
        } catch (Throwable e) {
            // The error is wrapped rather than rethrown, so the next step can fall back to the
            // second pattern.
            parseResult = ResultKt.createFailure(e);
        }
        Object offsetDateTime;
        if (parseResult instanceof Result.Failure) {
            // If this second parse also throws, the exception propagates out of deserialize.
            offsetDateTime = OffsetDateTime.parse(string, isoOffsetFormatter);
        } else {
            offsetDateTime = parseResult;
        }

        OffsetDateTime parsedOffsetDateTime = (OffsetDateTime) offsetDateTime;
        Intrinsics.checkNotNullExpressionValue(parsedOffsetDateTime, "parsedOffsetDateTime");
        return parsedOffsetDateTime;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Declaring a primitive STRING kind makes formats encode the value as a plain string.
        return SerialDescriptorsKt.PrimitiveSerialDescriptor("OffsetDateTimeSerializer", PrimitiveKind.STRING.INSTANCE);
    }

    @Override
    public void serialize(Encoder encoder, OffsetDateTime value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        Object formatResult;
        try {
            formatResult = offsetFormatter.format(value);
        } catch (Throwable e) {
            // As in deserialize, the failure is kept as a Result so the second formatter can be
            // tried.
            formatResult = ResultKt.createFailure(e);
        }
        Object format;
        if (formatResult instanceof Result.Failure) {
            // Fallback formatting with the colon-separated offset. Its exceptions are not caught.
            format = isoOffsetFormatter.format(value);
        } else {
            format = formatResult;
        }

        String string = (String) format;
        Intrinsics.checkNotNullExpressionValue(string, "string");
        encoder.encodeString(string);
    }
}
