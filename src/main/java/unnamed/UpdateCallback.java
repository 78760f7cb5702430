package unnamed;

/** Where {@link ConsentManager} reports an outcome (no member of it is called). */
public interface UpdateCallback<T> {
}
