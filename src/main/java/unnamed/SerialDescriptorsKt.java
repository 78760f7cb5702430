/*
 * Helpers for contextual serialization descriptors: withContext wraps a descriptor with the KClass
 * it stands for, getSerialContext recovers that class by unwrapping, and getContextualDescriptor
 * asks a SerializersModule for the contextual serializer of that class and returns its descriptor.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialDescriptorsKt {
    public static final KClass<?> getSerialContext(SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "<this>");
        // Checks ContextualDescriptor before WrappedDescriptor.
        if (serialDescriptor instanceof ContextualDescriptor) {
            return ((ContextualDescriptor) serialDescriptor).kClass;
        }
        // A wrapped descriptor is unwrapped recursively until a contextual one is found or another
        // type ends the search.
        if (serialDescriptor instanceof WrappedDescriptor) {
            return getSerialContext(((WrappedDescriptor) serialDescriptor).getOriginal());
        }
        // Any other descriptor type has no context class.
        return null;
    }

    public static final SerialDescriptor getContextualDescriptor(SerializersModule serializersModule, SerialDescriptor serialDescriptor) {
        SerialDescriptor descriptor;
        Intrinsics.checkNotNullParameter(serializersModule, "<this>");
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        KClass<?> serialContext = getSerialContext(serialDescriptor);
        // Looked up with an empty list of type-argument serializers; no class or no registered
        // serializer gives null.
        KSerializer serializer = serialContext == null ? null : serializersModule.getContextual(serialContext, CollectionsKt.emptyList());
        // Returns the found serializer's descriptor, or null when no class or no serializer was
        // found.
        return (serializer == null || (descriptor = serializer.getDescriptor()) == null) ? null : descriptor;
    }

    public static final SerialDescriptor withContext(SerialDescriptor serialDescriptor, KClass<?> kClass) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "<this>");
        Intrinsics.checkNotNullParameter(kClass, "context");
        // Always a new wrapper around the given descriptor.
        return new ContextualDescriptor(serialDescriptor, kClass);
    }
}
