/*
 * Single-method callback that hands a Play services Task to onComplete.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface CompletionListener<TResult> {
    void onComplete(Task<TResult> task);
}
