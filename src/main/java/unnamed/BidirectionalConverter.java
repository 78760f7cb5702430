package unnamed;

public interface BidirectionalConverter<T, V extends lo> {
    lg2<T, V> forward();

    lg2<V, T> backward();
}
