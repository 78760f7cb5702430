/*
 * Type that joins Kotlin's KCallable and Function for one result type R.
 */
package unnamed;

import kotlin.Function;
import kotlin.reflect.KCallable;

public interface ReflectedCallable<R> extends KCallable<R>, Function<R> {
}
