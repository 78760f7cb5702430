package unnamed;

/** The base of {@link EmptyContextElement}: it keeps what it is made with (the element gives nothing). */
public abstract class ContextElementBase {
    public final Object source;

    public ContextElementBase(Object source) {
        this.source = source;
    }
}
