/*
 * Shows toasts built by ToastFactory from either a string resource or a message text; the event
 * bus is only handed to the base class.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class ToastNotifier extends BusPresenter {
    public ToastNotifier(EventBus eventBus) {
        super(eventBus);
        Intrinsics.checkNotNullParameter(eventBus, "bus");
    }

    @Override
    public void showToast(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        ToastFactory.INSTANCE.makeToastFromResource(context, i, 0).show();
    }

    /**
     * Unlike the resource version, this overload also rejects a null message before building the
     * toast.
     */
    public void showToast(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "message");
        ToastFactory.INSTANCE.makeToast(context, str, 0).show();
    }

    /**
     * Matches showToast(Context, int) except for the added gravity argument.
     */
    public final void showToastWithDefaults(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The toast's default gravity: the top of the screen.
        ToastFactory.INSTANCE.makeToastWithGravity(context, i, 0, Gravity.TOP).show();
    }
}
