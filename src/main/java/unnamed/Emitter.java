/*
 * Accepts values through a Kotlin suspending emit that takes an explicit Continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Emitter<T> {

  Object emit(T value, Continuation<? super Unit> continuation);
}
