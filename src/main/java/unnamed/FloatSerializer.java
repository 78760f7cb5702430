/*
 * kotlinx.serialization serializer for Float, used through its INSTANCE singleton. serialize
 * unboxes the value and calls Encoder.encodeFloat, and deserialize boxes the result of
 * Decoder.decodeFloat. getDescriptor returns a primitive FLOAT descriptor named "kotlin.Float".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class FloatSerializer implements KSerializer<Float> {

    public static final FloatSerializer INSTANCE = new FloatSerializer();

    /**
     * Static, so every use of the serializer reports the same descriptor object.
     */
    public static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKind.FLOAT.INSTANCE);

    @Override
    public void serialize(Encoder encoder, Float value) {
        // Unboxing a null value throws NullPointerException here, before encodeFloat checks the
        // encoder.
        encodeFloat(encoder, value.floatValue());
    }

    @Override
    public Float deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return Float.valueOf(decoder.decodeFloat());
    }

    public void encodeFloat(Encoder encoder, float f) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeFloat(f);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

}
