package unnamed;

/**
 * Play services' shaded protobuf FloatList (FloatArrayList implements it).
 */
public interface FloatList extends ProtobufList {
}
