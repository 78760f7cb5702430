package unnamed;

/** The marker argument of a builder's second constructor (R8's constructor access): callers pass null. */
public final class BuilderAccess {
    private BuilderAccess() {
    }
}
