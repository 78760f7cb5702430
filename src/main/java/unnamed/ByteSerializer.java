package unnamed;

/**
 * Encodes objects to bytes with a shared, preconfigured encoder.
 */
public abstract class ByteSerializer {
    public abstract SerializableContent getConfig();

    /**
     * One encoder, built at class load and shared by every subclass.
     */
    public static final ObjectEncoder serializer = ObjectEncoder.builder().configureWith(EncoderConfig.CONFIG).build();

    public static byte[] serialize(Object item) {
        return serializer.encode(item);
    }
}
