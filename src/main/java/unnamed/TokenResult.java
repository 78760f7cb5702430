/*
 * Immutable token result with a nullable token, an expiration timestamp and a nullable response
 * code, exposed through the accessors b, c and d. Its Builder requires only the timestamp. equals
 * accepts any BaseTokenResult and compares through those accessors, so the concrete class does not
 * matter.
 */
package unnamed;

public final class TokenResult extends BaseTokenResult {
  public final String token;
  public final long tokenExpirationTimestamp;
  public final BaseTokenResult.ResponseCode responseCode;

  public TokenResult(String token, long tokenExpirationTimestamp, BaseTokenResult.ResponseCode responseCode) {
    this.token = token;
    this.tokenExpirationTimestamp = tokenExpirationTimestamp;
    this.responseCode = responseCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BaseTokenResult) {
      BaseTokenResult other = (BaseTokenResult) o;
      return (this.token == null ? other.c() == null : this.token.equals(other.c()))
          && this.tokenExpirationTimestamp == other.d()
          && (this.responseCode == null ? other.b() == null : this.responseCode.equals(other.b()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each field by xor with 1000003, then multiplies by it. A null token or response code
    // contributes 0.
    int hash = ((this.token == null ? 0 : this.token.hashCode()) ^ 1000003) * 1000003;
    // The long timestamp is folded to an int by xoring its high and low 32 bits, as Long.hashCode
    // does.
    long timestamp = this.tokenExpirationTimestamp;
    return (hash ^ (int) (timestamp ^ timestamp >>> 32)) * 1000003 ^ (this.responseCode != null ? this.responseCode.hashCode() : 0);
  }

  @Override
  public BaseTokenResult.ResponseCode b() {
    return this.responseCode;
  }

  @Override
  public String c() {
    return this.token;
  }

  @Override
  public long d() {
    return this.tokenExpirationTimestamp;
  }

  @Override
  public String toString() {
    return "TokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + this.tokenExpirationTimestamp + ", responseCode=" + this.responseCode + "}";
  }

  public static final class Builder extends BaseTokenResult.Builder {
    public String token;
    /**
     * Boxed Long, so an unset timestamp stays null and a() can detect it.
     */
    public Long tokenExpirationTimestamp;
    public BaseTokenResult.ResponseCode responseCode;

    @Override
    public BaseTokenResult a() {
      // Collects the names of unset required fields. Only the timestamp is checked, so a builder
      // with no token or response code still builds.
      String missing = "";
      if (this.tokenExpirationTimestamp == null) {
        missing = missing + " tokenExpirationTimestamp";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The check above guarantees the timestamp is non-null, so unboxing here cannot throw.
      return new TokenResult(this.token, this.tokenExpirationTimestamp.longValue(), this.responseCode);
    }

    @Override
    public BaseTokenResult.Builder b(BaseTokenResult.ResponseCode responseCode) {
      this.responseCode = responseCode;
      // Each setter returns this, so calls can be chained before a().
      return this;
    }

    @Override
    public BaseTokenResult.Builder c(String token) {
      this.token = token;
      return this;
    }

    @Override
    public BaseTokenResult.Builder d(long tokenExpirationTimestamp) {
      this.tokenExpirationTimestamp = tokenExpirationTimestamp;
      return this;
    }
  }
}
