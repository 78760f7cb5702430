package unnamed;

import kotlin.reflect.KClass;

/**
 * The app's registry of feature APIs, keyed by Kotlin class (ComponentHolder). Screens reach it
 * through AppWithFacade and ComponentApplication under several names; each is this registry.
 */
public interface ComponentResolver {
    <T> T resolve(KClass<T> clazz);

    /** The intent that opens the app's start screen, new on each call. */
    IntentLauncher navigator();

    default <T> T get(KClass<T> clazz) {
        return resolve(clazz);
    }

    default <T> T getApi(KClass<T> clazz) {
        return resolve(clazz);
    }

    default ComponentResolver dependencies() {
        return this;
    }

    default ComponentResolver features() {
        return this;
    }

    default ComponentResolver providers() {
        return this;
    }

    default ComponentResolver getFeatureProvider() {
        return this;
    }

    default ComponentResolver repositoryComponent() {
        return this;
    }

    default IntentLauncher intentLauncher() {
        return navigator();
    }
}
