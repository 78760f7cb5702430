package unnamed;

/**
 * Turns a converter between T and a FloatVector subtype into a spec for that same type V.
 */
public interface Transformer2<T> {

    <V extends FloatVector> VectorizedSpec<V> transform(BidirectionalConverter<T, V> builder);
}
