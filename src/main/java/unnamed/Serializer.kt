package unnamed

/**
 * Base for string-based settings serialization. encodeValue streams a value through
 * StreamingEncoder into a JsonStringWriter, and decodeValue parses a string with StreamingDecoder.
 * The companion Default is a ready instance with a default configuration and an empty serializers
 * module.
 */
abstract class Serializer(
    configuration: JsonConfiguration,
    override val serializersModule: SerializersModule
) : SettingsStore {

    companion object Default : Serializer(
        configuration = JsonConfiguration(),
        serializersModule = EmptySerializersModule()
    )

    val references = ObjectReferenceMap()
    val configuration : JsonConfiguration = configuration

    override fun <T> encodeValue(serializer: SerializationStrategy<T>, value: T): String {
        val stringWriter = JsonStringWriter()
        try {
            StreamingEncoder(
                stringWriter, this, WriteMode.OBJ,
                arrayOfNulls<NamedEncoder2>(WriteMode.values().size)
            ).encode(serializer, value)
            return stringWriter.toString()
        } finally {
            stringWriter.release()
        }
    }

    override fun <T> decodeValue(deserializer: ValueSerializer<T>, string: String): T {
        val reader = JsonTokenReader(string)
        val input =
            StreamingDecoder(this, WriteMode.OBJ, reader, deserializer.descriptor)
        val result = input.decode<T>(deserializer)
        // Runs after decoding, so text left after the single value is checked rather than silently
        // ignored.
        reader.expectEof()
        return result
    }

    /**
     * Hands an already parsed element to decodeElement, with this instance as the serializer.
     */
    fun <T> decodeFromJsonElement(deserializer: ValueSerializer<T>, element: SerializableBaseModel): T {
        return decodeElement(
            serializer = this,
            element = element,
            deserializer = deserializer
        )
    }
}
