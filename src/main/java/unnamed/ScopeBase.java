package unnamed;

/** The base of {@link DefaultScope}: it keeps what it is made with (DefaultScope gives nothing). */
public abstract class ScopeBase {
    public final Object source;

    public ScopeBase(Object source) {
        this.source = source;
    }
}
