package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of ItemsMessage (protobuf-javalite's generated-builder form). */
public final class ItemsMessageBuilder extends GeneratedMessageLite.Builder {
    public ItemsMessageBuilder(Object unused) {
        super(ItemsMessage.getDefaultInstance());
    }
}
