package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/** The builder of ListItemMessage, which ItemListBuilder.setItem builds: no file sets a field through it. */
public final class ListItemBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ListItemBuilder() {
        super(ListItemMessage.getDefaultInstance());
    }
}
