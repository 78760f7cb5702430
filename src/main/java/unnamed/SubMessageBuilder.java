package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of SubMessage (protobuf-javalite's generated-builder form). */
public final class SubMessageBuilder extends GeneratedMessageLite.Builder {
    public SubMessageBuilder(Object unused) {
        super(SubMessage.getDefaultInstance());
    }
}
