package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of ConfigMessage (protobuf-javalite's generated-builder form). */
public final class ConfigMessageBuilder extends GeneratedMessageLite.Builder {
    public ConfigMessageBuilder(Object unused) {
        super(ConfigMessage.getDefaultInstance());
    }
}
