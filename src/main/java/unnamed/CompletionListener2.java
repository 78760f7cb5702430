/*
 * Forwards the failure of a completed Task to an executor. onComplete returns at once for a
 * successful task. Otherwise it checks under lock that a failure listener is present, then
 * schedules a FailureCallbackTask on the executor. The static accessors expose the lock and the
 * listener to code outside the class.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

/**
 * Передаёт на исполнитель только неуспешно завершённые задачи
 *
 * @param <ResultT> результат операции
 */
public final class CompletionListener2<ResultT> implements CompletionListener<ResultT> {

    public final Executor executor;
    /**
     * Guards the read of onCompleteListener and is held only for that null check.
     */
    public final Object lock = new Object();

    public final OnFailureListener onCompleteListener;

    /**
     * @param executor            исполнитель, на котором выполняется действие
     * @param onCompleteListener  слушатель результата
     */
    public CompletionListener2(Executor executor,
            OnFailureListener onCompleteListener) {
        this.executor = executor;
        this.onCompleteListener = onCompleteListener;
    }

    public static Object getLock(CompletionListener2 listener) {
        return listener.lock;
    }

    public static OnFailureListener getOnCompleteListener(CompletionListener2 listener) {
        return listener.onCompleteListener;
    }

    @Override
    public final void onComplete(Task<ResultT> task) {
        if (task.isSuccessful()) {
            return;
        }
        // With a null listener nothing is scheduled. The executor is called after the lock is
        // released, so onComplete does not hold the lock while submitting the task.
        synchronized (lock) {
            if (onCompleteListener == null) {
                return;
            }
        }
        executor.execute(new FailureCallbackTask(this, task));
    }
}
