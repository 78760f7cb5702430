/*
 * A coroutine context key tied to a base key, for an element type E that is a subtype of the base
 * element type B. matchesKey accepts either this key itself or the stored base key, and
 * castElement runs the supplied cast function on an element.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;

public abstract class SafeCastKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final Function1<CoroutineContext.Element, E> safeCast;
    public final CoroutineContext.Key<?> baseKey;

    public SafeCastKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = (Function1<CoroutineContext.Element, E>) (Function1) safeCast;
        // Nested keys collapse: a key built on another SafeCastKey stores that key's own base,
        // which was unwrapped the same way, so baseKey is never a SafeCastKey and matchesKey
        // compares against the root key.
        this.baseKey = (baseKey instanceof SafeCastKey) ? ((SafeCastKey) baseKey).baseKey : baseKey;
    }

    public final boolean matchesKey(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return key == this || this.baseKey == key;
    }

    public final E castElement(CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.safeCast.invoke(element);
    }
}
