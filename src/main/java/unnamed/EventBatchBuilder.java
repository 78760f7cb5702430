package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of EventBatch (protobuf-javalite's generated-builder form). */
public final class EventBatchBuilder extends GeneratedMessageLite.Builder {
    public EventBatchBuilder(Object unused) {
        super(EventBatch.getDefaultInstance());
    }
}
