/*
 * A kotlinx serializer that writes an OffsetDateTime as a string of date, time to whole seconds
 * and offset, and parses the same pattern back.
 */
package unnamed;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class OffsetDateTimeSerializer2 implements KSerializer<OffsetDateTime> {
   public static final OffsetDateTimeSerializer2 INSTANCE = new OffsetDateTimeSerializer2();
   /**
    * The pattern has no fraction of a second, so fractions are dropped on write and rejected on
    * parse. xxx writes the offset with a colon, such as +05:00, and writes UTC as +00:00, never Z.
    */
   public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");

   @Override
   public void serialize(Encoder encoder, OffsetDateTime value) {
      String formatted = FORMATTER.format(value);
      encoder.encodeString(formatted);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      // Builds a new STRING-kind descriptor named OffsetDateTimeSerializer on each call.
      return SerialDescriptorsKt.PrimitiveSerialDescriptor("OffsetDateTimeSerializer", PrimitiveKind.STRING.INSTANCE);
   }

   @Override
   public OffsetDateTime deserialize(Decoder decoder) {
      String text = decoder.decodeString();
      OffsetDateTime time = OffsetDateTime.parse(text, FORMATTER);
      return time;
   }
}
