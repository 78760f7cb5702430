package unnamed;

public interface ChainableCollection<E> extends ReadOnlyCollection<E>, CollectionMarker {
    /**
     * Both operations return a collection so calls can be chained. Whether the receiver itself
     * changes is left to implementations.
     */
    ChainableCollection<E> appendItem(E e);

    ChainableCollection<E> removeItem(E e);
}
