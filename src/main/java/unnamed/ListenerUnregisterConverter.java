/*
 * Turns a task's Boolean result into failure when it is false, so a chain of tasks fails with an
 * ApiException if the listener was already unregistered.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ListenerUnregisterConverter implements Continuation {

    @Override
    public final Object then(Task task) throws ApiException {
        boolean booleanValue = ((Boolean) task.getResult()).booleanValue();
        if (!booleanValue) {
            throw new ApiException(new Status(13, "listener already unregistered"));
        }
        // A true result yields null, letting the continuation succeed with no value.
        return null;
    }
}
