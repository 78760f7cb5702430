package unnamed;

public final class ResourceIds {

    /**
     * Compile-time constant, inlined into callers, so changing it needs recompiling them.
     */
    public static final int resourceId = 2130903063;

}
