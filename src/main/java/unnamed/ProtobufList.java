package unnamed;

import java.util.List;

/**
 * Play services' shaded protobuf ProtobufList: o(capacity) is mutableCopyWithCapacity.
 */
public interface ProtobufList<E> extends List<E> {
    ProtobufList<E> o(int capacity);
}
