/*
 * An editor with a debounced commit. Each commit call cancels the pending commit and reposts the
 * parent's commit on the dispatcher after commitDelayMs, while commitSync writes at once.
 */
package unnamed;

import android.content.Context;

import ru.pelraro.verify.core.api.ApiManager;

public abstract class DelayedCommitEditor extends BaseEditor {

    private final ApiManager apiManager;
    private final int commitDelayMs;
    private final Runnable commitRunnable = new Runnable() {
        @Override
        public void run() {
            DelayedCommitEditor.super.commit();
        }
    };

    public DelayedCommitEditor(ApiManager apiManager, Context context, String storeName, int commitDelayMs) {
        super(context, storeName);
        this.apiManager = apiManager;
        this.commitDelayMs = commitDelayMs;
    }

    @Override
    public synchronized void commit() {
        // Removing first keeps at most one commit pending; for example, with a 200 ms delay, calls
        // at 0 and 50 ms write once, at 250 ms.
        apiManager.getDispatcher().removeCallbacks(commitRunnable);
        apiManager.getDispatcher().postDelayed(commitRunnable, commitDelayMs);
    }

    @Override
    public void commitSync() {
        super.commit();
    }
}
