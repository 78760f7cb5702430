package unnamed;

import android.content.SharedPreferences;

/**
 * Gives the preferences a PrefLongValue reads and writes its key in (the built
 * PreferencesProvider is another thing: the verification controller's provider).
 */
public interface SharedPreferencesProvider {
    SharedPreferences getPreferences();
}
