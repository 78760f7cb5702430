/*
 * Callback that, when executed, tells the held Notifiable that data changed; the completion source
 * goes to the StatusResultCallback4 base.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ApiTask extends StatusResultCallback4 {
    public final Notifiable callback;

    public ApiTask(TaskCompletionSource<Void> completion, Notifiable callback) {
        super(completion);
        this.callback = callback;
    }

    @Override
    public final void execute() {
        this.callback.notifyChanged();
    }
}
