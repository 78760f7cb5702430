/*
 * Exposes a single static, mutable listener slot through the Callbacks singleton, and every
 * implementation of the contract shares that slot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ListenerHolderContract extends BaseContract {
    public static final Callbacks CALLBACKS = Callbacks.INSTANCE;

    public static final class Callbacks {
        public static Function1<? super ListenerHolderContract, Unit> listener;

        public static final Callbacks INSTANCE = new Callbacks();

        public final Function1<ListenerHolderContract, Unit> getListener() {
            // The unchecked cast narrows the wildcard type; this returns null until something
            // assigns listener.
            return (Function1<ListenerHolderContract, Unit>) listener;
        }
    }
}
