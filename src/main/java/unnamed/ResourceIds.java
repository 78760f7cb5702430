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

    /**
     * The shift screen's stub while its state has not loaded (title, message, retry button), and
     * the message that the state failed to load.
     */
    public static final int offerTitle = R.string.shift_load_error_title;
    public static final int offerSubtitle = R.string.shift_load_error_message;
    public static final int offerFooter = R.string.shift_load_error_retry;
    public static final int loadStateError = R.string.shift_load_state_error;

    /** The photo screens' storage error and upload button. */
    public static final int common_storage_error = R.string.common_storage_error;
    public static final int upload = R.string.upload;

    /** The schedule's start page's warning of the delivery mode turned on or off. */
    public static final int warning_enabled = R.string.schedule_base_warning_enabled;
    public static final int warning_disabled = R.string.schedule_base_warning_disabled;

    public static final int appBarLayout = R.id.appBarLayout;
    public static final int recyclerView = R.id.recyclerView;
    public static final int toolbar = R.id.toolbar;
}
