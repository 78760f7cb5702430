package unnamed;

/**
 * Stores the courier's API key and JWT pair, and the last token a refresh was started for.
 */
public interface AuthorizationProvider {
    boolean isAuthorized();

    String getApiKey();

    void setApiKey(String apiKey);

    String getJwtToken();

    void setJwtToken(String jwtToken);

    String getJwtRefreshToken();

    void setJwtRefreshToken(String jwtRefreshToken);

    String getExpiredToken();

    void setExpiredToken(String expiredToken);

    void load();

    void clear();
}
