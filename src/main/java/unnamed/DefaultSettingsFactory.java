/*
 * A Dagger factory that supplies a ShiftManager by calling DependencyModule2's companion provider.
 * One factory instance is shared through a holder class, and get() asks the module again on each
 * call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultSettingsFactory implements Factory<ShiftManager> {

    /**
     * The holder's static field is created the first time create() reaches getInstance().
     */
    public static final class InstanceHolder {
        public static final DefaultSettingsFactory instance = new DefaultSettingsFactory();

        public static DefaultSettingsFactory getInstance() {
            return instance;
        }
    }

    public static DefaultSettingsFactory create() {
        return InstanceHolder.getInstance();
    }

    public static ShiftManager provideSettings() {
        // checkNotNullFromProvides throws when the module returns null, so a null ShiftManager
        // never reaches callers.
        return Preconditions.checkNotNullFromProvides(DependencyModule2.Companion.provideShiftManager());
    }

    @Override
    public ShiftManager get() {
        return provideSettings();
    }
}
