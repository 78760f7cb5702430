package unnamed;

/**
 * A Converter written as map; convert hands on to map.
 */
public interface Mapper3<T, R> extends Converter<T, R> {
    R map(T item);

    @Override
    default R convert(T item) {
        return map(item);
    }
}
