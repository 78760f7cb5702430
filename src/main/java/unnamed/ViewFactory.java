/*
 * Contract for a screen module that initializes with a Context, builds its View for a lifecycle
 * owner and counts the days between two dates.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import java.util.Date;

import kotlin.coroutines.Continuation;

public interface ViewFactory {
    public static final Defaults Companion = Defaults.INSTANCE;
    View createView(Context context, LifecycleOwner lifecycleOwner);
    void initialize(Context context);
    Screen getModule();
    /**
     * Suspend-style signature: the Integer count comes back either as the return value or later
     * through the continuation.
     */
    Object countDays(Date startDate, Date endDate, Continuation<? super Integer> continuation);

    public static final class Defaults {
        public static final Defaults INSTANCE = new Defaults();
    }
}
