/*
 * Task success listener that discards the Void result and fires a completion signal.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ResultCallback6 implements OnSuccessListener {
    public final CompletionSignal completion;

    @Override
    public final void onSuccess(Object result) {
        // The cast accepts only null or a Void, so any other result type throws
        // ClassCastException.
        Void unused = (Void) result;
        this.completion.complete();
    }

    public ResultCallback6(TaskOwner owner, CompletionSignal completionSignal) {
        this.completion = completionSignal;
    }
}
