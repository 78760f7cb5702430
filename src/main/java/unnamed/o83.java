/*
 * Lets kotlinx.serialization read and write a JsonObject as a map from String keys to JsonElement
 * values. Both directions first require a JSON encoder or decoder, then build the same
 * MapSerializer and convert between the map and the JsonObject. The nested descriptor copies
 * everything from the map serializer's descriptor except the serial name. The shape therefore
 * matches a map while the name identifies JsonObject, and one shared descriptor instance is
 * returned by getDescriptor.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Serializes JsonObject through the map serializer of String to JsonElement, wrapping and
 * unwrapping the map.
 */
public final class o83 implements KSerializer<JsonObject> {
    /**
     * Single shared instance; the class keeps no per-instance state.
     */
    public static final o83 a_4 = new o83();

    public static final SerialDescriptor b = a.b;

    @Override
    public void serialize(Encoder encoder, JsonObject value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // The returned JsonEncoder is discarded; the call matters for its check, since
        // asJsonEncoder throws when the encoder belongs to a non-JSON format.
        JsonElementSerializersKt.asJsonEncoder(encoder);
        BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), JsonElementSerializer.INSTANCE).serialize(encoder, value);
    }

    @Override
    public JsonObject deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Same check on the decoding side, so a non-JSON decoder fails before any map is read.
        JsonElementSerializersKt.asJsonDecoder(decoder);
        return new JsonObject(
                (Map) BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), JsonElementSerializer.INSTANCE).deserialize(decoder)
        );
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return b;
    }

    /**
     * Every member except getSerialName forwards to the map descriptor in field a. Element names,
     * kinds, annotations and optional flags are those of a String-to-JsonElement map.
     */
    public static final class a implements SerialDescriptor {
        public static final o83.a b = new o83.a();
        /**
         * Reported as the serial name instead of the map serializer's own name.
         */
        public static final String c = "kotlinx.serialization.json.JsonObject";

        public final SerialDescriptor a =
                BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), JsonElementSerializer.INSTANCE).getDescriptor();

        @Override
        public String getSerialName() {
            return c;
        }

        @Override
        public boolean isNullable() {
            return a.isNullable();
        }

        @Override
        public int getElementIndex(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            return a.getElementIndex(name);
        }

        @Override
        public SerialKind getKind() {
            return a.getKind();
        }

        @Override
        public List<Annotation> getAnnotations() {
            return a.getAnnotations();
        }

        @Override
        public int getElementsCount() {
            return a.getElementsCount();
        }

        @Override
        public String getElementName(int index) {
            return a.getElementName(index);
        }

        @Override
        public boolean isInline() {
            return a.isInline();
        }

        @Override
        public List<Annotation> getElementAnnotations(int index) {
            return a.getElementAnnotations(index);
        }

        @Override
        public SerialDescriptor getElementDescriptor(int index) {
            return a.getElementDescriptor(index);
        }

        @Override
        public boolean isElementOptional(int index) {
            return a.isElementOptional(index);
        }
    }
}
