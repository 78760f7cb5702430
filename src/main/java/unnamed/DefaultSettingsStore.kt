/*
 * Serializes settings values to JSON strings and back through kotlinx.serialization's default Json
 * instance. Decoding wraps the store's ValueSerializer in an anonymous DeserializationStrategy so
 * that Json can drive it.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/**
 * The default [SettingsStore] of [SettingsHolder]: kotlinx's default [Json], turning values into
 * JSON strings and back.
 */
class DefaultSettingsStore : SettingsStore {
    /**
     * The module comes from the same default Json, so contextual lookups match the ones
     * encodeValue and decodeValue use.
     */
    override val serializersModule: SerializersModule get() = Json.serializersModule

    override fun <T> encodeValue(serializationStrategy: SerializationStrategy<in T>, value: T): String =
        Json.encodeToString(serializationStrategy, value)

    /**
     * A ValueSerializer is not handed to Json directly. The anonymous adapter forwards its
     * descriptor and deserialize, so a malformed string fails inside Json.decodeFromString.
     */
    override fun <T> decodeValue(serializationStrategy: ValueSerializer<T>, value: String): T =
        Json.decodeFromString(object : DeserializationStrategy<T> {
            override val descriptor: SerialDescriptor get() = serializationStrategy.descriptor
            override fun deserialize(decoder: Decoder): T = serializationStrategy.deserialize(decoder)
        }, value)
}
