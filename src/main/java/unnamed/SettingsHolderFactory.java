/*
 * A Dagger factory that makes a new WorkShiftMapper on each get call. The factory is one shared
 * instance from a nested holder class, loaded the first time create runs.
 */
package unnamed;

import dagger.internal.Factory;

public final class SettingsHolderFactory implements Factory<WorkShiftMapper> {
    public static SettingsHolderFactory create() {
        // Returns the same factory object each time.
        return InstanceHolder.getInstance();
    }

    public static WorkShiftMapper createInstance() {
        return new WorkShiftMapper();
    }

    @Override
    public WorkShiftMapper get() {
        // Builds a fresh mapper on each call.
        return createInstance();
    }

    public static final class InstanceHolder {
        public static final SettingsHolderFactory INSTANCE = new SettingsHolderFactory();

        public static SettingsHolderFactory getInstance() {
            return INSTANCE;
        }
    }
}
