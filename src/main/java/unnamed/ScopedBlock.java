/*
 * Holder for a suspend block that runs inside a DeepRecursiveScope. The block is rejected when
 * null.
 */
package unnamed;

import kotlin.DeepRecursiveScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ScopedBlock<T, R>
{
    public final Function3<DeepRecursiveScope<T, R>, T, Continuation<? super R>, Object> block;
    
    public ScopedBlock(final Function3<? super DeepRecursiveScope<T, R>, ? super T, ? super Continuation<? super R>, ? extends Object> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        // The unchecked cast narrows the wildcard parameter types to the exact types used by
        // getBlock.
        this.block = (Function3<DeepRecursiveScope<T, R>, T, Continuation<? super R>, Object>)block;
    }
    
    public final Function3<DeepRecursiveScope<T, R>, T, Continuation<? super R>, Object> getBlock() {
        return this.block;
    }
}
