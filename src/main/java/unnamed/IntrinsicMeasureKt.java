/*
 * Static bodies for a LayoutModifier's interface methods, each taking the modifier as its first
 * argument in place of a receiver. The four intrinsic size queries defer to
 * LayoutModifier.DefaultImpls. Three others hand the modifier and a function to CollectionOps, and
 * then chains the modifier ahead of another one.
 */
package unnamed;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.LayoutModifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class IntrinsicMeasureKt {
    /**
     * Null-checks the scope and measurable, then returns the default minimum width for the given
     * height unchanged. The three size queries below follow the same pattern.
     */
    public static final int minIntrinsicWidth(LayoutModifier intrinsicModifierNode, IntrinsicMeasureScope $receiver, IntrinsicMeasurable measurable, int height) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        return LayoutModifier.DefaultImpls.minIntrinsicWidth(intrinsicModifierNode, $receiver, measurable, height);
    }

    public static final int maxIntrinsicWidth(LayoutModifier intrinsicModifierNode, IntrinsicMeasureScope $receiver, IntrinsicMeasurable measurable, int height) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        return LayoutModifier.DefaultImpls.maxIntrinsicWidth(intrinsicModifierNode, $receiver, measurable, height);
    }

    public static final int minIntrinsicHeight(LayoutModifier intrinsicModifierNode, IntrinsicMeasureScope $receiver, IntrinsicMeasurable measurable, int width) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        return LayoutModifier.DefaultImpls.minIntrinsicHeight(intrinsicModifierNode, $receiver, measurable, width);
    }

    public static final int maxIntrinsicHeight(LayoutModifier intrinsicModifierNode, IntrinsicMeasureScope $receiver, IntrinsicMeasurable measurable, int width) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        return LayoutModifier.DefaultImpls.maxIntrinsicHeight(intrinsicModifierNode, $receiver, measurable, width);
    }

    public static final boolean consumeKeyEvent(LayoutModifier intrinsicModifierNode, Function1 predicate) {
        // Returns whatever CollectionOps.testWith reports for this modifier and predicate.
        return CollectionOps.testWith(intrinsicModifierNode, predicate);
    }

    public static final Object dispatchKeyEvent(LayoutModifier intrinsicModifierNode, Object initial, Function2 operation) {
        // Passes initial and operation to CollectionOps.foldLeft and returns its result.
        // handleKeyEvent below does the same through foldRight.
        return CollectionOps.foldLeft(intrinsicModifierNode, initial, operation);
    }

    public static final Modifier then(LayoutModifier intrinsicModifierNode, Modifier modifier2) {
        // This modifier becomes the outer element of the CombinedModifier and modifier2 the inner
        // one, so this modifier comes first in the chain.
        return new CombinedModifier(intrinsicModifierNode, modifier2);
    }

    public static final Object handleKeyEvent(LayoutModifier intrinsicModifierNode, Object initial, Function2 operation) {
        return CollectionOps.foldRight(intrinsicModifierNode, initial, operation);
    }
}
