package unnamed;

/**
 * An auth token's value, expiry and response code, as TokenResult holds them (b: response code,
 * c: token, d: expiry), and its builder (a: build).
 */
public abstract class BaseTokenResult {
    public abstract ResponseCode b();

    public abstract String c();

    public abstract long d();

    public enum ResponseCode {
        OK,
        BAD_CONFIG,
        AUTH_ERROR
    }

    public abstract static class Builder {
        public abstract BaseTokenResult a();

        public abstract Builder b(ResponseCode responseCode);

        public abstract Builder c(String token);

        public abstract Builder d(long tokenExpirationTimestamp);
    }
}
