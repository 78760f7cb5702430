/*
 * A long stored in SharedPreferences under a fixed key. It is read lazily once and then served
 * from memory, and writes update the store and the cache together.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import android.content.SharedPreferences;

public final class PrefLongValue {
    public long cachedValue;
    /**
     * Marks that cachedValue holds the stored value, so the preferences are read at most once per
     * instance unless a write replaces the cached value.
     */
    public boolean loaded;
    public final long defaultValue;
    public final String key;
    public final SharedPreferencesProvider preferences;

    public PrefLongValue(SharedPreferencesProvider preferences, String key, long defaultValue) {
        this.preferences = preferences;
        // Rejects an empty key at construction, before it can be used for reads or writes.
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long getValue() {
        if (!this.loaded) {
            this.loaded = true;
            // If nothing is stored under the key yet, defaultValue is cached and returned.
            this.cachedValue = this.preferences.getPreferences().getLong(this.key, this.defaultValue);
        }
        return this.cachedValue;
    }

    public final void setValue(long value) {
        SharedPreferences.Editor editor = this.preferences.getPreferences().edit();
        editor.putLong(this.key, value);
        // apply writes to disk in the background, and cachedValue is updated right away so
        // getValue returns the new value.
        editor.apply();
        this.cachedValue = value;
    }
}
