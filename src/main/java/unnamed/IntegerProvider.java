/*
 * A javax.inject Provider that returns DependencyModule.provideCount, boxed, on every get. One
 * shared instance lives in a nested holder class and is created when that holder class is first
 * initialized.
 */
package unnamed;

import javax.inject.Provider;

public final class IntegerProvider implements Provider<Integer> {
    @Override
    public Integer get() {
        return getCount();
    }

    public static int getCount() {
        return DependencyModule.provideCount();
    }

    public static IntegerProvider getInstance() {
        return IntegerProvider.InstanceHolder.getInstance();
    }

    public static final class InstanceHolder {
        public static final IntegerProvider instance = new IntegerProvider();

        public static IntegerProvider getInstance() {
            return instance;
        }
    }
}
