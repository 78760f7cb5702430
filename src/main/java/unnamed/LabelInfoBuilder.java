package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of LabelInfo (protobuf-javalite's generated-builder form). */
public final class LabelInfoBuilder extends GeneratedMessageLite.Builder<LabelInfo, LabelInfoBuilder> {
    public LabelInfoBuilder(Object unused) {
        super(LabelInfo.getDefaultInstance());
    }
}
