/*
 * Moves one key out of a named private SharedPreferences file. Call shouldMigrate first, then read
 * getData and getTrayKey, and call onPostMigrate last. onPostMigrate deletes the key, so getData
 * returns null after it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One value of an older SharedPreferences file to be moved into a preferences module under
 * another key.
 */
public final class SharedPrefsImport {
    private final SharedPreferences source;
    private final String sharedPrefsKey;
    private final String trayKey;

    public SharedPrefsImport(Context context, String sharedPrefsName, String sharedPrefsKey, String trayKey) {
        this.source = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        this.sharedPrefsKey = sharedPrefsKey;
        this.trayKey = trayKey;
    }

    public boolean shouldMigrate() {
        return source.contains(sharedPrefsKey);
    }

    public String getData() {
        Object value = source.getAll().get(sharedPrefsKey);
        // Any stored type becomes text, e.g. an int 5 gives "5"; an absent key gives null.
        return value == null ? null : String.valueOf(value);
    }

    public String getTrayKey() {
        return trayKey;
    }

    public void onPostMigrate() {
        // apply drops the key from memory at once and writes to disk later.
        source.edit().remove(sharedPrefsKey).apply();
    }
}
