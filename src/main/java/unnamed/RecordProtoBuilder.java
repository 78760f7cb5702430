package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of RecordProto (protobuf-javalite's generated-builder form). */
public final class RecordProtoBuilder extends GeneratedMessageLite.Builder {
    public RecordProtoBuilder(Object unused) {
        super(RecordProto.getDefaultInstance());
    }
}
