/*
 * kotlinx.serialization serializer for long[] built on PrimitiveArraySerializer, which drives
 * encoding and decoding and calls these hooks. When encoding, the base class uses collectionSize,
 * then writeContent emits each long as an element indexed from 0. When decoding, toBuilder and
 * empty supply a LongArrayBuilder, and readElement appends one decoded long per element.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.LongCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class LongArraySerializer extends PrimitiveArraySerializer<Long, long[], LongArrayBuilder> {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer();

    public LongArraySerializer() {
        // The element serializer is the built-in Long serializer, so the array's descriptor
        // describes long elements.
        super(BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE));
    }

    @Override
    public int collectionSize(long[] longArray) {
        Intrinsics.checkNotNullParameter(longArray, "<this>");
        return longArray.length;
    }

    @Override
    public long[] empty() {
        return new long[0];
    }

    @Override
    public void readElement(CompositeDecoder decoder, int index, LongArrayBuilder builder, boolean checkIndex) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The decoded value is appended to the end of the builder, so elements land in the order
        // the decoder delivers them, whatever the index.
        builder.append$kotlinx_serialization_core(decoder.decodeLongElement(this.getDescriptor(), index));
    }

    @Override
    public LongArrayBuilder toBuilder(long[] longArray) {
        Intrinsics.checkNotNullParameter(longArray, "<this>");
        return new LongArrayBuilder(longArray);
    }

    @Override
    public void writeContent(CompositeEncoder encoder, long[] content, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");

        // Only the first size entries are written. For example, size 2 on {7, 8, 9} emits 7 at
        // index 0 and 8 at index 1.
        for (int index = 0; index < size; ++index) {
            encoder.encodeLongElement(this.getDescriptor(), index, content[index]);
        }
    }
}
