package unnamed;

import java.util.List;

/**
 * Play services' shaded protobuf ProtobufList: o(capacity) is mutableCopyWithCapacity.
 */
public interface dea<E> extends List<E> {
    dea<E> o(int capacity);
}
