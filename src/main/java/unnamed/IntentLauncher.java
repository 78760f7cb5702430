/*
 * Contract for checking whether a result can be handled, building an Intent and launching it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public interface IntentLauncher {

    boolean canHandle(AppSystem<?> result);

    Intent createIntent(Context context);

    void launch(Context context);
}
