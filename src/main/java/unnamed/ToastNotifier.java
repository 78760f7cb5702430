package unnamed;

import android.content.Context;

/**
 * Shows toasts from string resources or literal messages.
 */
public final class ToastNotifier extends BusPresenter {
    public ToastNotifier(AppEventBus eventBus) {
        Intrinsics.checkNotNullParameter(eventBus, "bus");
        super(eventBus);
    }

    @Override
    public void showToast(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        ToastFactory.INSTANCE.makeToastFromResource(context, i, 0).show();
    }

    public void showToast(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "message");
        ToastFactory.INSTANCE.makeToast(context, str, 0).show();
    }

    public final void showToastWithDefaults(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Default mask 8 marks the fourth argument as defaulted, so the callee ignores the second
        // 0 passed here.
        ToastFactory.makeToastWithGravityFromResource$default(ToastFactory.INSTANCE, context, i, 0, 0, 8, null).show();
    }
}
