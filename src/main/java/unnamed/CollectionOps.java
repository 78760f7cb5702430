/*
 * Applies one function to a single Modifier.Element, first checking that the function argument is
 * not null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CollectionOps {
    /**
     * Unboxes the predicate's result, so a null or non-Boolean return throws.
     */
    public static boolean testWith(Modifier.Element element, Function1 predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        return ((Boolean) predicate.invoke(element)).booleanValue();
    }

    /**
     * The accumulator goes first and the element second, for example operation(acc, e).
     */
    public static Object foldLeft(Modifier.Element element, Object obj, Function2 operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return operation.invoke(obj, element);
    }

    /**
     * Reverses foldLeft's argument order, so this calls operation(e, acc).
     */
    public static Object foldRight(Modifier.Element element, Object obj, Function2 operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return operation.invoke(element, obj);
    }
}
