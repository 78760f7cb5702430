/*
 * kotlinx.serialization serializer for kotlin.ULong, described as an inline value wrapping a long.
 * Encoding writes the unboxed long and decoding reads it back, so the unsigned value travels as a
 * signed long in the format. serialize and deserialize work on boxed values and route through
 * encodeValue and decodeValue.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ULongSerializer implements KSerializer {
    public static final ULongSerializer INSTANCE;
    public static final SerialDescriptor descriptor;
    
    static {
        INSTANCE = new ULongSerializer();
        // The descriptor names kotlin.ULong inline over the long primitive descriptor, and both
        // directions open the inline layer with it before touching the long.
        descriptor = InlineDescriptors.inlinePrimitive("kotlin.ULong", PrimitiveSerializers.longSerializer(LongCompanion.INSTANCE));
    }
    
    public long decodeValue(final Decoder decoder) {
        NullChecks.checkNotNullParameter(decoder, "decoder");
        return ULongValue.fromLong(decoder.decodeInline(this.getDescriptor()).decodeLong());
    }
    
    public void encodeValue(final Encoder encoder, final long value) {
        NullChecks.checkNotNullParameter(encoder, "encoder");
        encoder.encodeInline(this.getDescriptor()).encodeLong(value);
    }
    
    @Override
    public Object deserialize(final Decoder decoder) {
        return ULongValue.box(decodeValue(decoder));
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public void serialize(final Encoder encoder, final Object value) {
        // The cast means a value of any other type fails with ClassCastException before anything
        // is written.
        encodeValue(encoder, ((ULongValue) value).unbox());
    }
}
