/*
 * Describes a configuration result with a title, message, action string, payload and an OK or
 * BAD_CONFIG status, all read through abstract getters; instances are assembled by the builder
 * that builder() returns, a ConfigResultImpl.Builder.
 */
package unnamed;

public abstract class ConfigResult {

    public enum ConfigStatus {
        OK, BAD_CONFIG
    }

    public static ConfigResultBuilder builder() {
        return new ConfigResultImpl.Builder();
    }

    public abstract ConfigPayload getPayload();

    public abstract String getTitle();

    public abstract String getMessage();

    public abstract ConfigStatus getStatus();

    public abstract String getAction();

    public static abstract class ConfigResultBuilder {
        public abstract ConfigResultBuilder setTitle(String title);

        public abstract ConfigResultBuilder setMessage(String message);

        public abstract ConfigResultBuilder setStatus(ConfigStatus status);

        public abstract ConfigResultBuilder setAction(String action);

        public abstract ConfigResultBuilder setPayload(ConfigPayload payload);

        public abstract ConfigResult build();
    }
}
