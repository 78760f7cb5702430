/*
 * An immutable ConfigResult that holds a title, message, status, action and payload, filled in
 * through its nested Builder. Each builder setter stores one value and returns the same builder,
 * so calls can chain. build copies the five current values into a new result. Nothing is checked,
 * so any value never set is null in the result. The builder can be reused, and each build takes a
 * snapshot of its fields at that moment.
 */
package unnamed;

/** The {@link ConfigResult} its builder makes: the five values as they were set. */
final class ConfigResultImpl extends ConfigResult {
    private final String title;
    private final String message;
    private final ConfigStatus status;
    private final String action;
    private final ConfigPayload payload;

    /**
     * Private, so results come only from Builder.build.
     */
    private ConfigResultImpl(String title, String message, ConfigStatus status, String action, ConfigPayload payload) {
        this.title = title;
        this.message = message;
        this.status = status;
        this.action = action;
        this.payload = payload;
    }

    @Override
    public ConfigPayload getPayload() {
        return payload;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public ConfigStatus getStatus() {
        return status;
    }

    @Override
    public String getAction() {
        return action;
    }

    /**
     * Mutable and unsynchronized: a later setter call overwrites an earlier one, while results
     * already built keep the values they were given.
     */
    static final class Builder extends ConfigResultBuilder {
        private String title;
        private String message;
        private ConfigStatus status;
        private String action;
        private ConfigPayload payload;

        @Override
        public ConfigResultBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public ConfigResultBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        @Override
        public ConfigResultBuilder setStatus(ConfigStatus status) {
            this.status = status;
            return this;
        }

        @Override
        public ConfigResultBuilder setAction(String action) {
            this.action = action;
            return this;
        }

        @Override
        public ConfigResultBuilder setPayload(ConfigPayload payload) {
            this.payload = payload;
            return this;
        }

        @Override
        public ConfigResult build() {
            return new ConfigResultImpl(title, message, status, action, payload);
        }
    }
}
