package unnamed;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

/** A task source that can also be cancelled (Play's own task class is package-private). */
public class CancellableTaskCompletionSource<TResult> extends TaskCompletionSource<TResult> {
    public final CancellationTokenSource cancellation;

    public CancellableTaskCompletionSource() {
        this(new CancellationTokenSource());
    }

    private CancellableTaskCompletionSource(CancellationTokenSource cancellation) {
        super(cancellation.getToken());
        this.cancellation = cancellation;
    }

    public final void cancel() {
        cancellation.cancel();
    }
}
