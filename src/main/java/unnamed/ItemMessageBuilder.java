package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of ItemMessage (protobuf-javalite's generated-builder form). */
public final class ItemMessageBuilder extends GeneratedMessageLite.Builder {
    public ItemMessageBuilder(Object unused) {
        super(ItemMessage.getDefaultInstance());
    }
}
