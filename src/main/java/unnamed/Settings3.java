/*
 * Holds one config message in a final field, set through a mutable builder and exposed as protobuf
 * field 1 by the annotated getter.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class Settings3 {
    /**
     * Built without a config, so getConfig on the default instance returns null.
     */
    public static final Settings3 DEFAULT_INSTANCE = new Builder().build();
    public final ConfigMessage config;

    public Settings3(ConfigMessage config) {
        this.config = config;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        public ConfigMessage config = null;

        public Builder() {
        }

        public Settings3 build() {
            return new Settings3(this.config);
        }

        public Builder setConfig(ConfigMessage config) {
            this.config = config;
            return this;
        }
    }

    @Protobuf(tag = 1)
    public ConfigMessage getConfig() {
        return config;
    }
}
