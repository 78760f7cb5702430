/*
 * Coroutine builders shaped like the kotlinx async, launch and withContext functions. async and
 * launch merge the scope's context with the given one, pick a lazy coroutine object when the start
 * mode is lazy, and start it with the block. The WithDefaults variants fill in defaulted arguments
 * from a bitmask and then call the library BuildersKt functions, not the builders in this class.
 * withContextOf runs a block in a merged context and chooses how to start it by comparing that
 * context with the caller's.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DispatchedCoroutine;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.CancellableKt;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public final class CoroutineBuilders {
    /**
     * Returns at once; the result is read later through the returned Deferred. In the lazy case
     * the block goes to the LazyDeferredCoroutine constructor as well as to start.
     */
    public static final <T> Deferred<T> async(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> function) {
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(coroutineScope, coroutineContext);
        DeferredCoroutine coroutine;
        if (start.isLazy()) {
            coroutine = new LazyDeferredCoroutine<>(newContext, function);
        } else {
            coroutine = new DeferredCoroutine<>(newContext, true);
        }
        coroutine.start(start, coroutine, function);
        return coroutine;
    }

    public static Deferred asyncWithDefaults(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart start, Function2 function, int i, Object obj) {
        // Bit 0 of i marks an omitted context and bit 1 an omitted start. For i = 3 the context
        // becomes EmptyCoroutineContext and the start becomes DEFAULT; for i = 2 only the start is
        // replaced.
        if ((i & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((i & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.async(coroutineScope, coroutineContext, start, function);
    }

    /**
     * Works like async but returns a Job with no result value; the lazy case wraps the block in a
     * LazyStandaloneCoroutine.
     */
    public static final Job launch(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> function2) {
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(coroutineScope, coroutineContext);
        AbstractCoroutine coroutine;
        if (start.isLazy()) {
            coroutine = new LazyStandaloneCoroutine(newContext, function2);
        } else {
            coroutine = new ErrorHandlingSubscriber(newContext, true);
        }
        coroutine.start(start, coroutine, function2);
        return coroutine;
    }

    public static Job launchWithDefaults(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart start, Function2 function2, int i, Object obj) {
        // Same bitmask as asyncWithDefaults: bit 0 defaults the context to EmptyCoroutineContext,
        // bit 1 defaults the start to DEFAULT.
        if ((i & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((i & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(coroutineScope, coroutineContext, start, function2);
    }

    /**
     * Returns either the block's result or COROUTINE_SUSPENDED, as a compiled suspend function
     * does; in the suspended case the caller's continuation is resumed later.
     */
    public static final <T> Object withContextOf(CoroutineContext coroutineContext, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> function, Continuation<? super T> continuation) {
        Object obj;
        CoroutineContext context = continuation.getContext();
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(context, coroutineContext);
        // Throws a CancellationException up front if the merged context's job is no longer active,
        // so a cancelled caller never starts the block.
        JobKt.ensureActive(newContext);
        // The same context object means nothing changed, so the block starts directly in a
        // ScopeCoroutine on the current thread, without dispatch.
        if (newContext == context) {
            ScopeCoroutine scopeCoroutine = new ScopeCoroutine<>(newContext, continuation);
            obj = UndispatchedKt.startUndispatchedOrReturn(scopeCoroutine, scopeCoroutine, function);
        } else {
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
            // Same dispatcher but other elements differ: the block still runs undispatched, but
            // the new context's thread-context elements are installed for the call and restored in
            // finally, even if the block throws.
            if (Intrinsics.areEqual(newContext.get(key), context.get(key))) {
                UndispatchedCoroutine undispatched = new UndispatchedCoroutine<>(newContext, continuation);
                Object oldValue = ThreadContextKt.updateThreadContext(newContext, null);
                try {
                    obj = UndispatchedKt.startUndispatchedOrReturn(undispatched, undispatched, function);
                } finally {
                    ThreadContextKt.restoreThreadContext(newContext, oldValue);
                }
            } else {
                // Different dispatcher: the block is dispatched, and getResult yields the value if
                // it is already done, otherwise COROUTINE_SUSPENDED.
                DispatchedCoroutine dispatched = new DispatchedCoroutine<>(newContext, continuation);
                CancellableKt.startCoroutineCancellable(function, dispatched, dispatched, null);
                obj = dispatched.getResult$kotlinx_coroutines_core();
            }
        }
        // Reports the suspension to the debug probes only when the block did not finish
        // synchronously.
        if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return obj;
    }
}
