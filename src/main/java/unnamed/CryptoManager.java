package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the app's secrets (tokens, the advertising id) in preferences of their own, private to the
 * app, apart from the app's ordinary settings.
 */
public final class CryptoManager {

    private final SharedPreferences encryptedPreferences;

    public CryptoManager(Context context) {
        this.encryptedPreferences = context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE);
    }

    public SharedPreferences getEncryptedPreferences() {
        return encryptedPreferences;
    }

    public String getString(String key) {
        return encryptedPreferences.getString(key, null);
    }

    public void putString(String key, String value) {
        encryptedPreferences.edit().putString(key, value).apply();
    }
}
