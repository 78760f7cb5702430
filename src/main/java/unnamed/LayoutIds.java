package unnamed;

public final class LayoutIds {
    /**
     * Compile-time constant, so callers inline it and must be recompiled if the value changes.
     */
    public static final int layoutId = 2130903056;

    public static final int confirmDialog = R.layout.confirm_dialog;

    public static final int field = R.layout.field;

    public static final int field_with_info = R.layout.field_with_info;
}
