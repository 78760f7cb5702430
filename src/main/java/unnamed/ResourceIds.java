package unnamed;

public final class ResourceIds {

    /**
     * Compile-time constant, inlined into callers, so changing it needs recompiling them.
     */
    public static final int resourceId = 2130903063;

    /**
     * Layout resource ids kept as raw integers. They must match the app's resources.
     */
    public static final int primaryLayoutRes = 2131558896;
    public static final int secondaryLayoutRes = 2131558897;
    public static final int tertiaryLayoutRes = 2131558898;

}
