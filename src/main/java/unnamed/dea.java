package unnamed;

import java.util.List;

/**
 * Play services' shaded protobuf ProtobufList: o(capacity) is mutableCopyWithCapacity.
 */
public interface dea extends List {
    dea o(int capacity);
}
