/*
 * Protobuf lite builder for ItemsMessage that sets the name and replaces entries by index, and
 * reads the name, entry count and entries back from the message under construction.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ListRequestBuilder() {
        super(ItemsMessage.getDefaultInstance());
    }

    public final ListRequestBuilder addLabel(String label) {
        // After a build the instance belongs to the built message, so it is copied before the
        // first change and the flag is cleared.
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        // Replaces the name; it does not add to a list.
        ItemsMessage.setName((ItemsMessage) this.instance, label);
        return this;
    }

    public final ListRequestBuilder setItem(int index, ItemEntry item) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ItemsMessage.setItemAt((ItemsMessage) this.instance, index, item);
        return this;
    }

    /**
     * The argument is ignored; the result matches the no-argument constructor.
     */
    public ListRequestBuilder(Object tag) {
        super(ItemsMessage.getDefaultInstance());
    }

    public final String getLabel() {
        return ((ItemsMessage) this.instance).getName();
    }

    public final int getItemCount() {
        return ((ItemsMessage) this.instance).getItemsCount();
    }

    public final ItemEntry getItem(int index) {
        return ((ItemsMessage) this.instance).getItem(index);
    }
}
