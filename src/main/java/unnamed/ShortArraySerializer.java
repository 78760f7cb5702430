/*
 * Serializes short arrays for kotlinx.serialization on top of the library's primitive-array base,
 * passing up the Short element serializer. The base drives decoding through readElement, which
 * appends each decoded short to a growable ShortArrayBuilder. It drives encoding through
 * writeContent. toBuilder seeds a builder from an existing array, and empty supplies the
 * zero-length array.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;
import kotlinx.serialization.internal.ShortArrayBuilder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.ShortCompanionObject;

public final class ShortArraySerializer extends PrimitiveArraySerializer<Short, short[], ShortArrayBuilder> {
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer();

    public ShortArraySerializer() {
        super(BuiltinSerializersKt.serializer(ShortCompanionObject.INSTANCE));
    }

    @Override
    public int collectionSize(short[] $this$collectionSize) {
        Intrinsics.checkNotNullParameter($this$collectionSize, "<this>");
        return $this$collectionSize.length;
    }

    @Override
    public short[] empty() {
        return new short[0];
    }

    @Override
    public void readElement(CompositeDecoder decoder, int index, ShortArrayBuilder builder, boolean checkIndex) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The descriptor and element index go straight to the decoder, and the returned short is
        // appended at the builder's end.
        builder.append$kotlinx_serialization_core(decoder.decodeShortElement(this.getDescriptor(), index));
    }

    @Override
    public ShortArrayBuilder toBuilder(short[] $this$toBuilder) {
        Intrinsics.checkNotNullParameter($this$toBuilder, "<this>");
        return new ShortArrayBuilder($this$toBuilder);
    }

    @Override
    public void writeContent(CompositeEncoder encoder, short[] content, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        int index = 0;
        // A size of zero or less writes nothing. Otherwise elements 0 to size-1 are written, so
        // size 3 encodes content[0] to content[2], and size must not exceed content.length.
        if (size <= 0) return;
        while (true) {

            // n takes the value before the increment, so the element index passed to the encoder
            // always matches the array index.
            int n = index++;

            encoder.encodeShortElement(this.getDescriptor(), n, content[n]);
            if (index >= size) break;
        }
    }
}
