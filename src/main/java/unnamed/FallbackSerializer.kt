/*
 * Wraps another serializer. The descriptor is the wrapped one's, so formats see the same shape,
 * and serialize passes straight through, so only decoding can fall back.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Decodes through the given serializer; a value it doesn't know gives the default instead.
open class FallbackSerializer<T>(
    private val serializer: KSerializer<T>,
    private val defaultValue: T
) : KSerializer<T> {

    override val descriptor: SerialDescriptor = serializer.descriptor

    override fun deserialize(decoder: Decoder): T =
        try {
            serializer.deserialize(decoder)
        } catch (e: SerializationException) {
            // Only SerializationException is caught; any other exception from the wrapped
            // serializer still propagates.
            defaultValue
        }

    override fun serialize(encoder: Encoder, value: T) = serializer.serialize(encoder, value)
}
