/*
 * Completion listener that, once its Task finishes, removes the held TaskCompletionSource from
 * whatever TaskCompletionRegistry.b returns for the registry. The completed task itself is not
 * inspected, so success, failure and cancellation are treated alike.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletionRemover implements OnCompleteListener {
    public final TaskCompletionRegistry registry;
    public final TaskCompletionSource task;

    public TaskCompletionRemover(TaskCompletionRegistry registry, TaskCompletionSource task) {
        this.registry = registry;
        this.task = task;
    }

    @Override
    public final void onComplete(Task completedTask) {
        TaskCompletionRegistry.b(this.registry).remove(this.task);
    }
}
