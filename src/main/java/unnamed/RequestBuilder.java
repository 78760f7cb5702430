/*
 * Collects a limit and builds a ConfigImpl from it and the fixed DEFAULT policy; an unset limit
 * stays 0.
 */
package unnamed;

public final class RequestBuilder {

    public int limit;
    public final SignatureMode policy = SignatureMode.DEFAULT;

    public final RequestBuilder setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public final ConfigOption build() {
        return new ConfigImpl(this.limit, this.policy);
    }
}
