/*
 * Unit-returning coroutine that passes job failures to the context's exception handling through
 * handleCoroutineException, then returns true to mark each failure as handled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class ErrorHandlingSubscriber extends AbstractCoroutine<Unit> {

    public ErrorHandlingSubscriber(CoroutineContext parent, boolean isLoad) {
        super(parent, true, isLoad);
    }

    @Override
    public boolean handleJobException(Throwable throwable) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), throwable);
        return true;
    }
}
