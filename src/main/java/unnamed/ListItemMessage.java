package unnamed;

/**
 * The element message of ItemListMessage's items (ItemListBuilder's ListItem; the built ListItem is
 * the report row): no file sets or reads a field of it, nor shows its message info.
 */
public final class ListItemMessage extends ProtoBaseMessage {
    private static final ListItemMessage DEFAULT_INSTANCE = new ListItemMessage();

    static {
        registerDefaultInstance(ListItemMessage.class, DEFAULT_INSTANCE);
    }

    public static ListItemMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ListItemMessage();
            case 4:
                return new ListItemBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
