package unnamed;

import kotlin.reflect.KClass;

/**
 * The app's registry of feature APIs, keyed by Kotlin class (ComponentHolder).
 */
public interface ComponentResolver {
    <T> T resolve(KClass<T> clazz);
}
