/*
 * Adds a suppressed exception to a throwable through a Throwable.addSuppressed method found by
 * reflection, and supplies a FallbackThreadLocalRandom as the Random. The nested ReflectionCache
 * scans Throwable's public methods once, in its static initializer, and keeps each match in a
 * static field. When no method matches, that field stays null and addSuppressed does nothing.
 */
package unnamed;

import java.lang.reflect.Method;
import kotlin.collections.ArraysKt;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public class SuppressionHelper {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Method addSuppressedMethod = ReflectionCache.addSuppressedMethod;
            if (addSuppressedMethod != null) {
                // Any failure from invoke, including InvocationTargetException, goes to rethrow
                // and propagates without being declared.
                addSuppressedMethod.invoke(cause, exception);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public Random createStrategy() {
        return new FallbackThreadLocalRandom();
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the throwable escapes as it is, unwrapped;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    public static final class ReflectionCache {
        public static final ReflectionCache INSTANCE = new ReflectionCache();
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        static {
            Method[] throwableMethods = Throwable.class.getMethods();

            Method addSuppressed = null;
            for (Method candidate : throwableMethods) {
                // The method must take exactly one parameter of type Throwable; singleOrNull gives
                // null for zero or several parameters, so such candidates fail the equals check.
                if ("addSuppressed".equals(candidate.getName())
                        && Throwable.class.equals(ArraysKt.singleOrNull(candidate.getParameterTypes()))) {
                    addSuppressed = candidate;
                    break;
                }
            }
            addSuppressedMethod = addSuppressed;

            Method getSuppressed = null;
            for (Method candidate : throwableMethods) {
                // This match checks the name only, not the parameter list.
                if ("getSuppressed".equals(candidate.getName())) {
                    getSuppressed = candidate;
                    break;
                }
            }
            getSuppressedMethod = getSuppressed;
        }
    }
}
