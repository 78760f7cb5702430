package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IntrinsicMeasureKt {
    /**
     * The four intrinsic functions only forward to the shared blocks. Height constrains the width
     * queries and width constrains the height queries. Only the receiver and measurable are
     * null-checked. The node is passed through unchecked.
     */
    public static final int minIntrinsicWidth(IntrinsicModifierNode intrinsicModifierNode, IntrinsicMeasureScope $receiver, IntrinsicMeasurable measurable, int height) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        return IntrinsicMeasureBlocks.INSTANCE.minIntrinsicWidth(intrinsicModifierNode, $receiver, measurable, height);
    }

    public static final int maxIntrinsicWidth(IntrinsicModifierNode intrinsicModifierNode, IntrinsicMeasureScope $receiver, IntrinsicMeasurable measurable, int height) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        return IntrinsicMeasureBlocks.INSTANCE.maxIntrinsicWidth(intrinsicModifierNode, $receiver, measurable, height);
    }

    public static final int minIntrinsicHeight(IntrinsicModifierNode intrinsicModifierNode, IntrinsicMeasureScope $receiver, IntrinsicMeasurable measurable, int width) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        return IntrinsicMeasureBlocks.INSTANCE.minIntrinsicHeight(intrinsicModifierNode, $receiver, measurable, width);
    }

    public static final int maxIntrinsicHeight(IntrinsicModifierNode intrinsicModifierNode, IntrinsicMeasureScope $receiver, IntrinsicMeasurable measurable, int width) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        return IntrinsicMeasureBlocks.INSTANCE.maxIntrinsicHeight(intrinsicModifierNode, $receiver, measurable, width);
    }

    /**
     * The result comes from CollectionOps.testWith on this node with the predicate.
     */
    public static final boolean consumeKeyEvent(IntrinsicModifierNode intrinsicModifierNode, Function1 predicate) {
        return CollectionOps.testWith(intrinsicModifierNode, predicate);
    }

    /**
     * This uses foldLeft and handleKeyEvent uses foldRight with the same arguments. They differ
     * only in traversal direction, so swapping them changes the order the operation sees.
     */
    public static final Object dispatchKeyEvent(IntrinsicModifierNode intrinsicModifierNode, Object initial, Function2 operation) {
        return CollectionOps.foldLeft(intrinsicModifierNode, initial, operation);
    }

    /**
     * The node comes first and the given modifier second.
     */
    public static final Modifier2 then(IntrinsicModifierNode intrinsicModifierNode, Modifier2 modifier2) {
        return ModifierNodeFactory.create(intrinsicModifierNode, modifier2);
    }

    public static final Object handleKeyEvent(IntrinsicModifierNode intrinsicModifierNode, Object initial, Function2 operation) {
        return CollectionOps.foldRight(intrinsicModifierNode, initial, operation);
    }
}
