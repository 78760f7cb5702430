/*
 * Caches the interceptor-wrapped form of a coroutine continuation. intercepted() asks the
 * context's ContinuationInterceptor once and stores the result, while releaseIntercepted hands
 * that wrapper back and replaces it with a completed marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public abstract class InterceptedContinuation extends BaseContinuationImpl {
    public final CoroutineContext context;
    /**
     * Null means not yet intercepted, this means no wrapper was made, and CompletedContinuation
     * means it has been released.
     */
    public transient Continuation<Object> intercepted;

    public InterceptedContinuation(Continuation<Object> continuation, CoroutineContext coroutineContext) {
        super(continuation);
        this.context = coroutineContext;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this.context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> continuation = this.intercepted;
        // Only a real wrapper is handed back: null means interception never happened, and this
        // means nothing wrapped it.
        if (!(continuation == null || continuation == this)) {
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(continuation);
        }
        this.intercepted = CompletedContinuation.INSTANCE;
    }

    public final Continuation<Object> intercepted() {
        Continuation<Object> continuation = this.intercepted;
        if (continuation == null) {
            ContinuationInterceptor continuationInterceptor = getContext().get(ContinuationInterceptor.Key);
            // Falls back to this when the context has no interceptor or it returns null, so later
            // calls read the cache.
            if (continuationInterceptor == null || (continuation = continuationInterceptor.interceptContinuation(this)) == null) {
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }

    public InterceptedContinuation(Continuation<Object> continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }
}
