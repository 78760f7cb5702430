/*
 * Provider that hands out a new LastTrackingEntityMapper on each get(), while the factory itself
 * is one shared instance.
 */
package unnamed;

import javax.inject.Provider;

public final class SingletonFactory implements Provider<LastTrackingEntityMapper> {

    /**
     * Holder-class idiom: the JVM creates the instance only when Holder is first used, and class
     * initialisation runs that creation once even under concurrent first calls.
     */
    public static final class Holder {
        public static final SingletonFactory instance = new SingletonFactory();

        public static SingletonFactory getInstance() {
            return instance;
        }
    }

    public static SingletonFactory getInstance() {
        return Holder.getInstance();
    }

    public static LastTrackingEntityMapper newInstance() {
        return new LastTrackingEntityMapper();
    }

    @Override
    public LastTrackingEntityMapper get() {
        return newInstance();
    }
}
