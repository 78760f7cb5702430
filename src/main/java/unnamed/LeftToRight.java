/*
 * A stateless three-argument function that anchors a constraint reference's left edge to another
 * object's right edge under the given layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.constraintlayout.solver.state.ConstraintReference;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LeftToRight extends Lambda<ConstraintReference> implements Function3<ConstraintReference, Object, LayoutDirection, ConstraintReference> {
    public static final LeftToRight INSTANCE = new LeftToRight();

    public LeftToRight() {
        super(3);
    }

    @Override
    public final ConstraintReference invoke(ConstraintReference constraintBuilder, Object obj, LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(constraintBuilder, "$this$arrayOf");
        Intrinsics.checkNotNullParameter(obj, "other");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        // Clears both left links and the start or end links that fall on the left for this
        // direction, so no link set earlier, in either form, stays next to the new one.
        ConstraintAnchors.clearLeftOf(ConstraintAnchors.INSTANCE, constraintBuilder, layoutDirection);
        ConstraintReference result = constraintBuilder.leftToRight(obj);
        Intrinsics.checkNotNullExpressionValue(result, "leftToRight(other)");
        return result;
    }
}
