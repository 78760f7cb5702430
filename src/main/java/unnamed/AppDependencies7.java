/*
 * Exposes an Android Context and a NetworkApi, the latter through getPreferences.
 */
package unnamed;

import android.content.Context;

public interface AppDependencies7 {

    Context getContext();

    NetworkApi getPreferences();
}
