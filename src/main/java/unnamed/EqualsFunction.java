/*
 * Shared two-argument function that reports whether its arguments are equal via
 * Intrinsics.areEqual, which treats two nulls as equal; used as the default comparer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EqualsFunction extends Lambda<Boolean> implements Function2<Object, Object, Boolean> {
    public static final EqualsFunction INSTANCE = new EqualsFunction();

    public EqualsFunction() {
        super(2);
    }

    @Override
    public final Boolean invoke(Object obj, Object obj2) {
        return Boolean.valueOf(Intrinsics.areEqual(obj, obj2));
    }
}
