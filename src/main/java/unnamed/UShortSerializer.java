/*
 * Kotlin serialization serializer for UShort values, described as an inline type with the serial
 * name kotlin.UShort. The typed deserializeShort and serializeShort do the encoding work, and the
 * Object-typed deserialize and serialize overrides delegate to them.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UShortSerializer implements KSerializer {

    public final static UShortSerializer INSTANCE;
    public final static SerialDescriptor descriptor;

    static {
        // Class initialization creates the single INSTANCE and the descriptor once; getDescriptor
        // returns this same descriptor, which both typed methods pass to the decoder or encoder.
        UShortSerializer obj = new UShortSerializer();
        INSTANCE = obj;
        descriptor = DescriptorFactory.inlineDescriptor("kotlin.UShort", BuiltinSerializers.x(k97.a));
    }

    public short deserializeShort(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return UShort.i(decoder.A(this.getDescriptor()).D());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serializeShort(Encoder encoder, short value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.x(this.getDescriptor()).h(value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return UShort.a(deserializeShort(decoder));
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value that is not a UShort fails the cast with ClassCastException.
        serializeShort(encoder, ((UShort) value).n());
    }
}
