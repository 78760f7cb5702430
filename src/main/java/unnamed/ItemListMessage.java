/*
 * A protobuf-lite message with one repeated field of items. Callers read it through the getters,
 * and the builder changes it through the static helpers. dynamicMethod answers the runtime's
 * requests for a new instance, a new builder and the shared default instance.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import java.util.List;

/**
 * The message ItemListBuilder builds: its one field a file reads or sets, the repeated items. No
 * file shows its message info.
 */
public final class ItemListMessage extends ProtoBaseMessage {
    private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
    /**
     * Starts as protobuf's shared empty list, which cannot be modified, so every write path must
     * replace it first.
     */
    private ProtobufList items = emptyProtobufList();

    static {
        registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    public static ItemListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getItemsCount() {
        return items.size();
    }

    public final List getItemsList() {
        return items;
    }

    public final ListItemMessage getItem(int index) {
        return (ListItemMessage) items.get(index);
    }

    public static void clearItems(ItemListMessage message) {
        message.items = emptyProtobufList();
    }

    public static void setItem(ItemListMessage message, int index, ListItemMessage item) {
        // getClass() throws NullPointerException on a null item before the list is touched.
        item.getClass();
        // Copy-on-write: an unmodifiable list, such as the empty default, is swapped for a mutable
        // copy before set. set still needs an index within the current size.
        if (!message.items.isModifiable()) {
            message.items = mutableCopy(message.items);
        }
        message.items.set(index, item);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The request number is reduced by one before matching, and any number not listed returns
        // null.
        switch (method - 1) {
            case 0:
                // Returning 1 reports the message as initialized whenever it is asked.
                return (byte) 1;
            case 3:
                return new ItemListMessage();
            case 4:
                return new ItemListBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
