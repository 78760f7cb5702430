/*
 * A Dagger factory that makes a new MessageDialogModelMapper on each get call. The factory itself
 * is one shared instance, created when the nested holder class is first used.
 */
package unnamed;

import dagger.internal.Factory;

public final class StateHolderFactory2 implements Factory<MessageDialogModelMapper> {
    public static StateHolderFactory2 create() {
        // Returns the single factory instance.
        return InstanceHolder.getInstance();
    }

    public static MessageDialogModelMapper createInstance() {
        return new MessageDialogModelMapper();
    }

    @Override
    public MessageDialogModelMapper get() {
        // Builds a fresh mapper per call; nothing is cached.
        return createInstance();
    }

    public static final class InstanceHolder {
        public static final StateHolderFactory2 INSTANCE = new StateHolderFactory2();

        public static StateHolderFactory2 getInstance() {
            return INSTANCE;
        }
    }
}
