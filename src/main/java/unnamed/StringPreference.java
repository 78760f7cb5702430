/*
 * Wraps one SharedPreferences string, obtained through the VerifyController, with a lazily filled
 * cache. getValue reads the stored value or the default once and reuses it afterwards; setValue
 * writes through asynchronously and updates the cache at once.
 */
package unnamed;
import com.google.android.gms.common.internal.Preconditions;

import android.content.SharedPreferences;

public final class StringPreference {
    public final String key;
    public final String defaultValue;
    public final VerifyController preferences;
    public String cachedValue;
    public boolean loaded;

    public StringPreference(VerifyController preferences, String key, String defaultValue) {
        this.preferences = preferences;
        // A null or empty key fails at construction.
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final String getValue() {
        // The loaded flag, not a null check, guards the read, so a null value or default is cached
        // and not read again.
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.preferences.getPreferences().getString(this.key, this.defaultValue);
        }

        return this.cachedValue;
    }

    public final void setValue(String value) {
        SharedPreferences.Editor editor = this.preferences.getPreferences().edit();
        editor.putString(this.key, value);
        // apply() persists in the background, so the cache is set right after it and getValue
        // returns the new value at once.
        editor.apply();
        this.cachedValue = value;
    }
}
