/*
 * Pairs decoding a T from a Decoder with the SerialDescriptor that describes T's shape.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface ValueSerializer<T> {
    T deserialize(Decoder decoder);

    SerialDescriptor getDescriptor();
}
