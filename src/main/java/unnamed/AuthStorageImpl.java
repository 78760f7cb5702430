/*
 * Keeps three credentials (API key, JWT and JWT refresh token) in fields backed by a CryptoManager
 * store under fixed keys, plus an expired token held only in memory. Each getter serves its field
 * unless it is null or empty, otherwise reads the store and caches what comes back; each setter
 * updates field and store together. isAuthorized goes through all three getters, so it may read
 * the store.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AuthStorageImpl implements AuthorizationProvider {

	@Override
	public boolean isAuthorized() {
		// True only when all three getters return non-empty strings; e.g. an API key and JWT with
		// an empty refresh token give false.
		String token = getApiKey();
		boolean authorized = false;
		if (token == null || token.length() <= 0) {
		} else {
			String jwToken = getJwtToken();
			boolean isJwToken = false;
			if (jwToken == null || jwToken.length() <= 0) {
			} else {
				String jwRefreshToken = getJwtRefreshToken();
				if (jwRefreshToken == null || jwRefreshToken.length() <= 0) {
				} else {
					isJwToken = true;
				}
			}
			if (isJwToken) {
				authorized = true;
			}
		}
		return authorized;
	}

	@Override
	public String getApiKey() {
		String value = apiKey;
		if (value == null || value.length() <= 0) {
			value = null;
		}

		if (value == null) {
			// An empty or null cached value counts as missing, so the store is read again on each
			// call until it yields something non-empty; a null result is cached as well.
			value = readValue("api_token");
			apiKey = value;
		}

		return value;
	}

	@Override
	public void load() {
		// Replaces all three cached fields with whatever the store holds, without the empty check
		// the getters apply.
		apiKey = readValue("api_token");
		jwtToken = readValue("jwt_token");
		jwtRefreshToken = readValue("jwt_refresh_token");
	}

	@Override
	public void clear() {
		// Writes empty strings to fields and store alike, which the getters then treat as missing
		// and re-read.
		setApiKey("");
		setJwtToken("");
		setJwtRefreshToken("");
	}

	@Override
	public String getJwtToken() {
		String value = jwtToken;
		if (value == null || value.length() <= 0) {
			value = null;
		}
		if (value == null) {
			value = readValue("jwt_token");
			jwtToken = value;
		}
		return value;
	}

	@Override
	public void setJwtToken(String jwToken) {
		Intrinsics.checkNotNullParameter(jwToken, "jwtToken");
		jwtToken = jwToken;
		storeValue("jwt_token", jwToken);
	}

	@Override
	public String getJwtRefreshToken() {
		String value = jwtRefreshToken;
		if (value == null || value.length() <= 0) {
			value = null;
		}

		if (value == null) {
			value = readValue("jwt_refresh_token");
			jwtRefreshToken = value;
		}
		return value;
	}

	@Override
	public void setJwtRefreshToken(String jwtRefreshToken) {
		Intrinsics.checkNotNullParameter(jwtRefreshToken, "jwtRefreshToken");
		this.jwtRefreshToken = jwtRefreshToken;
		storeValue("jwt_refresh_token", jwtRefreshToken);
	}

	@Override
	public void setApiKey(String apiKey) {
		Intrinsics.checkNotNullParameter(apiKey, "apiKey");
		this.apiKey = apiKey;
		storeValue("api_token", apiKey);
	}

	public final void storeValue(String key, String value) {
		cryptoManager.putString(key, value);
	}

	public final String readValue(String key) {
		return cryptoManager.getString(key);
	}

	@Override
	public String getExpiredToken() {
		// Never persisted, and left alone by load and clear.
		return expiredToken;
	}

	@Override
	public void setExpiredToken(String expiredToken) {
		Intrinsics.checkNotNullParameter(expiredToken, "expiredToken");
		this.expiredToken = expiredToken;
	}

	public AuthStorageImpl(CryptoManager cryptoManager) {
		Intrinsics.checkNotNullParameter(cryptoManager, "cryptoManager");
		this.cryptoManager = cryptoManager;
	}

	public String apiKey = "";
	public String jwtToken = "";
	public String jwtRefreshToken = "";
	public String expiredToken = "";
	public final CryptoManager cryptoManager;
}
