package unnamed;

/**
 * Play services' shaded supplier: zza() gives the value (Guava's Supplier.get).
 */
public interface Supplier<T> {
    T zza();
}
