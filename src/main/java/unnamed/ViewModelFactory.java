/*
 * Stateless Dagger factory that returns a new BreakStateMapper on each get.
 */
package unnamed;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<BreakStateMapper> {
    public static final class InstanceHolder {
        /**
         * The holder class puts off creating the single factory until create is first called, and
         * the JVM makes that initialization thread-safe.
         */
        public static final ViewModelFactory instance = new ViewModelFactory();

        public static ViewModelFactory getInstance() {
            return instance;
        }
    }

    @Override
    public BreakStateMapper get() {
        return newInstance();
    }

    public static ViewModelFactory create() {
        return InstanceHolder.getInstance();
    }

    public static BreakStateMapper newInstance() {
        return new BreakStateMapper();
    }
}
