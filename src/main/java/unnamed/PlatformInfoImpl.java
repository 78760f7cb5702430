/*
 * Holds a source and a platform, made by its nested Builder: the setters store into public fields
 * and return the builder for chaining, and build copies whatever is set into a new instance.
 */
package unnamed;

/**
 * The PlatformInfo its builder makes: a source and a platform.
 */
public final class PlatformInfoImpl extends PlatformInfo {
    public final PlatformInfoSource source;
    public final Platform platform;

    public PlatformInfoImpl(PlatformInfoSource source, Platform platform) {
        this.source = source;
        this.platform = platform;
    }

    @Override
    public PlatformInfoSource getSource() {
        return this.source;
    }

    @Override
    public Platform getPlatform() {
        return this.platform;
    }

    /**
     * Nothing is checked: a field never set reaches the instance as null, and each build makes a
     * separate instance from the current fields.
     */
    public static final class Builder extends PlatformInfoBuilder {
        public PlatformInfoSource source;
        public Platform platform;

        @Override
        public PlatformInfoBuilder setSource(PlatformInfoSource source) {
            this.source = source;
            return this;
        }

        @Override
        public PlatformInfoBuilder setPlatform(Platform platform) {
            this.platform = platform;
            return this;
        }

        @Override
        public PlatformInfo build() {
            return new PlatformInfoImpl(this.source, this.platform);
        }
    }
}
