package unnamed;

/**
 * A handler's result as StreamCallAdapter returns it.
 */
public final class WrappedObject {
    public final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }
}
