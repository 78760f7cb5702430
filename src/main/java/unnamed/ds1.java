package unnamed;

/** A helper giving the DEM (data encapsulation) key of a hybrid scheme; callers name only the type. */
public interface ds1 {
}
