/*
 * Callback-driven consent operations: request an update on a given executor, or show a form.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.Executor;

public interface ConsentManager {
    void requestUpdate(Activity activity, Executor executor, UpdateCallback<ConsentInfo> callback);

    void showForm(UpdateCallback<ConsentInfo> callback);
}
