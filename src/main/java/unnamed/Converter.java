package unnamed;

/**
 * Turns one model into another; mappers are handed around under this type.
 */
public interface Converter<T, R> {
    R convert(T item);
}
