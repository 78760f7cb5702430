package unnamed;

public final class CollectionOps {
    /**
     * Only the function argument is null-checked. The element itself may be null.
     */
    public static boolean testWith(Modifier2.Element element, Function11 predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        return ((Boolean) predicate.invoke(element)).booleanValue();
    }

    public static Object foldLeft(Modifier2.Element element, Object obj, Function22 operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // Accumulator comes first and the element second; foldRight below uses the opposite order.
        return operation.invoke(obj, element);
    }

    public static Object foldRight(Modifier2.Element element, Object obj, Function22 operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return operation.invoke(element, obj);
    }
}
