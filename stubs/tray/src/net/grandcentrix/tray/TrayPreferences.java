package net.grandcentrix.tray;

import android.content.Context;
import android.content.SharedPreferences;

import net.grandcentrix.tray.core.ItemNotFoundException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DataObserver;
import unnamed.SharedPrefsImport;
import unnamed.StoredEntry;

/**
 * Stand-in for the Tray library (not served by Maven Central): a named, versioned module of
 * key-value items, kept in the app's private preferences. When the module is opened with a newer
 * version than the one stored, onCreate or onUpgrade runs once.
 */
public class TrayPreferences {
    private static final String VERSION_KEY = "version";

    private final Context context;
    private final SharedPreferences items;
    /** Held here: SharedPreferences keeps its listeners only weakly. */
    private final List<SharedPreferences.OnSharedPreferenceChangeListener> listeners = new ArrayList<>();

    public TrayPreferences(Context context, String module, int version) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.items = this.context.getSharedPreferences(module, Context.MODE_PRIVATE);
        SharedPreferences versions = this.context.getSharedPreferences(module + ".version", Context.MODE_PRIVATE);
        int storedVersion = versions.getInt(VERSION_KEY, 0);
        if (storedVersion != version) {
            versions.edit().putInt(VERSION_KEY, version).apply();
            if (storedVersion == 0) {
                onCreate(version);
            } else if (storedVersion < version) {
                onUpgrade(storedVersion);
            }
        }
    }

    protected void onCreate(int initialVersion) {
    }

    protected void onUpgrade(int oldVersion) {
    }

    public Context getContext() {
        return context;
    }

    public boolean contains(String key) {
        return items.contains(key);
    }

    public String getString(String key) throws ItemNotFoundException {
        requireItem(key);
        return items.getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return items.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return items.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return items.getInt(key, defaultValue);
    }

    public long getLong(String key) throws ItemNotFoundException {
        requireItem(key);
        return items.getLong(key, 0L);
    }

    public long getLong(String key, long defaultValue) {
        return items.getLong(key, defaultValue);
    }

    public boolean putString(String key, String value) {
        return items.edit().putString(key, value).commit();
    }

    public boolean put(String key, String value) {
        return putString(key, value);
    }

    /**
     * Every item of this module, by key.
     */
    public Map<String, ?> getAll() {
        return new HashMap<>(items.getAll());
    }

    public boolean putBoolean(String key, boolean value) {
        return items.edit().putBoolean(key, value).commit();
    }

    public boolean putInt(String key, int value) {
        return items.edit().putInt(key, value).commit();
    }

    public boolean putLong(String key, long value) {
        return items.edit().putLong(key, value).commit();
    }

    public boolean remove(String key) {
        return items.edit().remove(key).commit();
    }

    /**
     * The observer is told of each item put or removed in this module from now on.
     */
    public void registerListener(DataObserver observer) {
        SharedPreferences.OnSharedPreferenceChangeListener listener = (preferences, key) -> {
            if (key != null) {
                observer.onItemsChanged(Collections.singletonList(new StoredEntry(key)));
            }
        };
        listeners.add(listener);
        items.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Moves the item the import names into this module, once: the old value is then removed.
     */
    public void migrate(SharedPrefsImport migration) {
        if (migration.shouldMigrate()) {
            putString(migration.getTrayKey(), migration.getData());
            migration.onPostMigrate();
        }
    }

    private void requireItem(String key) throws ItemNotFoundException {
        if (!items.contains(key)) {
            throw new ItemNotFoundException("Value for key '" + key + "' not found");
        }
    }
}
