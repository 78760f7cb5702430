/*
 * Subclasses expose a messaging event extension, while the static serialize method turns a
 * supported object into protobuf bytes through the single encoder built when the class loads.
 */
package unnamed;

import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

/**
 * Encodes objects to bytes with a shared, preconfigured encoder.
 */
public abstract class ByteSerializer {
    public abstract MessagingClientEventExtension getConfig();

    public static final ProtobufEncoder serializer = ProtobufEncoder.builder().configureWith(EventEncoderConfig.INSTANCE).build();

    public static byte[] serialize(Object item) {
        return serializer.encode(item);
    }
}
