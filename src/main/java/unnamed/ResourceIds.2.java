package unnamed;

/**
 * Layout resource ids kept as raw integers. They must match the app's resources.
 */
public final class ResourceIds {
	public static final int primaryLayoutRes = 2131558896;
	public static final int secondaryLayoutRes = 2131558897;
	public static final int tertiaryLayoutRes = 2131558898;
}
