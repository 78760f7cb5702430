/*
 * Defines a coroutine-context element that can wrap and release continuations and is keyed by the
 * single Key instance. InterceptorOps holds the lookup and removal logic for such an element. Both
 * helpers accept either the plain KEY or a SafeCastKey, which first tests the element's own key
 * and then casts the element.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    public static final Key KEY = Key.INSTANCE;

    public static final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
        public static final Key INSTANCE = new Key();
    }

    public static final class InterceptorOps {
        /**
         * Returns this interceptor when key is KEY, or when a SafeCastKey matches its key and the
         * cast yields an Element. Any other key gives null.
         */
        public static <E extends CoroutineContext.Element> E getElement(ContinuationInterceptor continuationInterceptor, CoroutineContext.Key<E> key) {
            Intrinsics.checkNotNullParameter(key, "key");
            if (key instanceof SafeCastKey) {
                SafeCastKey safeCastKey = (SafeCastKey) key;
                if (!safeCastKey.matchesKey(continuationInterceptor.getKey())) {
                    return null;
                }
                CoroutineContext.Element element = (CoroutineContext.Element) safeCastKey.castElement(continuationInterceptor);
                if (element instanceof CoroutineContext.Element) {
                    return (E) element;
                }
                return null;
            } else if (ContinuationInterceptor.KEY == key) {
                return (E) continuationInterceptor;
            } else {
                return null;
            }
        }

        /**
         * The counterpart of getElement. When the key would find this interceptor it returns the
         * empty context; otherwise it returns the interceptor itself, because that is the only
         * element it holds.
         */
        public static CoroutineContext minusKeyOf(ContinuationInterceptor continuationInterceptor, CoroutineContext.Key<?> key) {
            CoroutineContext context = continuationInterceptor;
            Intrinsics.checkNotNullParameter(key, "key");
            if (key instanceof SafeCastKey) {
                SafeCastKey safeCastKey = (SafeCastKey) key;
                if (safeCastKey.matchesKey(continuationInterceptor.getKey()) && safeCastKey.castElement(continuationInterceptor) != null) {
                    return EmptyCoroutineContext.INSTANCE;
                }
                return context;
            } else if (ContinuationInterceptor.KEY == key) {
                return EmptyCoroutineContext.INSTANCE;
            } else {
                return context;
            }
        }
    }

    <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

    void releaseContinuation(Continuation<?> continuation);
}
