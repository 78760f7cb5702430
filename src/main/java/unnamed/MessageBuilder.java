package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of ProtoListMessage (protobuf-javalite's generated-builder form). */
public final class MessageBuilder extends GeneratedMessageLite.Builder {
    public MessageBuilder(Object unused) {
        super(ProtoListMessage.getDefaultInstance());
    }
}
