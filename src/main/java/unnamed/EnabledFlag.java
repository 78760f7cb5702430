package unnamed;

/**
 * Transformation that carries a mutable enabled flag, true when constructed.
 */
public abstract class EnabledFlag implements Transformation<Payload, AsyncResult<Boolean>> {
    public boolean enabled = true;

    public final boolean isEnabled() {
        return this.enabled;
    }

    // The argument is ignored; calling this always clears the flag.
    public final void disable(boolean value) {
        this.enabled = false;
    }
}
