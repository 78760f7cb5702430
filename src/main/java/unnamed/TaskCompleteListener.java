/*
 * Callback that is handed a Play services Task once it has completed.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
